/*
 * Installed by ParallaxScrollRunnable once the starting offset settles. On each scroll and each
 * scroll-state change it calls updateParallax on the runnable's layout, which it reaches through
 * the runnable rather than holding it directly.
 */
package app.message;

import android.widget.AbsListView;

import com.whatsapp.biz.profile.ParallaxImageLayout;

public class ParallaxSettleScrollListener implements AbsListView.OnScrollListener {
    public final ParallaxScrollRunnable runnable;

    public ParallaxSettleScrollListener(final ParallaxScrollRunnable parallaxScrollRunnable) {
        this.runnable = parallaxScrollRunnable;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ParallaxImageLayout.updateParallax(this.runnable.layout);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        ParallaxImageLayout.updateParallax(this.runnable.layout);
    }
}
