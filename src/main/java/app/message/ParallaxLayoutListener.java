/*
 * On the list's first global layout, unregisters itself and looks up the ParallaxController from
 * the layout's context. When width is at most height, it applies the starting offset and posts a
 * ParallaxScrollRunnable to settle it. Otherwise it reports settlement at once and hooks parallax
 * updates to scrolling with no offset.
 */
package app.message;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.whatsapp.biz.profile.ParallaxImageLayout;

public class ParallaxLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ParallaxImageLayout layout;

    public ParallaxLayoutListener(final ParallaxImageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        final ParallaxImageLayout layout = this.layout;
        final ListView listView = layout.listView;

        final ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
        viewTreeObserver.removeGlobalOnLayoutListener(this);

        final ParallaxController controller = (ParallaxController) ActivityHelper.getFromContext(layout.getContext(), ParallaxController.class);
        if (layout.getWidth() <= layout.getHeight()) {
            // Start with the list scrolled up by 7/16 of the width.
            final int i = (int) (0.5625F * layout.getMeasuredWidth()) - layout.getMeasuredWidth();
            listView.setSelectionFromTop(0, i);
            layout.setScrollPos(i);
            listView.post(new ParallaxScrollRunnable(layout, i, controller));
        } else {
            controller.onParallaxSettled();
            listView.setOnScrollListener(new ParallaxScrollListener(layout));
        }
    }
}
