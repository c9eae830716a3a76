/*
 * Scrolls a HorizontalScrollView to its right end once, after the next global layout.
 */
package app.message;

import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

public class HorizontalScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HorizontalScrollView view;

    public HorizontalScrollLayoutListener(HorizontalScrollView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so that it runs only once; later layouts leave the
        // scroll position alone.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        view.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }

}
