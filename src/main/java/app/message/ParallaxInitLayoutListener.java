/*
 * On the list's first global layout, unregisters itself and, unless the layout is locked, scrolls
 * the list so row 0 starts above the top by part of the layout's width, then records that scroll
 * position.
 */
package app.message;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.whatsapp.biz.profile.ParallaxImageLayout;

public class ParallaxInitLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ParallaxImageLayout layout;

    public ParallaxInitLayoutListener(final ParallaxImageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        final ParallaxImageLayout layout = this.layout;
        final ListView listView = layout.listView;

        final ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
        // Removing itself first makes this run once; without it every later layout pass would
        // reset the scroll.
        viewTreeObserver.removeGlobalOnLayoutListener(this);

        if (layout.isLocked) {
            return;
        }

        // Start with the list scrolled up by 7/16 of the width.
        final int i = (int) (0.5625F * layout.getMeasuredWidth()) - layout.getMeasuredWidth();
        listView.setSelectionFromTop(0, i);
        layout.setScrollPos(i);
    }
}
