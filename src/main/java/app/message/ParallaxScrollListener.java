/*
 * Calls ParallaxImageLayout.updateParallax on every scroll callback and every scroll-state change,
 * ignoring the callback arguments and keeping no state of its own.
 */
package app.message;

import android.widget.AbsListView;

import com.whatsapp.biz.profile.ParallaxImageLayout;

public class ParallaxScrollListener implements AbsListView.OnScrollListener {
    public final ParallaxImageLayout layout;

    public ParallaxScrollListener(final ParallaxImageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ParallaxImageLayout.updateParallax(this.layout);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        ParallaxImageLayout.updateParallax(this.layout);
    }
}
