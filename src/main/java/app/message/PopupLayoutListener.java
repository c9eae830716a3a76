/*
 * Layout watcher for an expanding popup that runs on each global layout: it detaches when the
 * popup is no longer showing, and when the popup is showing but its anchor has moved horizontally,
 * it detaches and posts an update to the anchor view.
 */
package app.message;

import android.view.View;
import android.view.ViewTreeObserver;

public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpandingPopup popup;

    public PopupLayoutListener(ExpandingPopup expandingPopup) {
        this.popup = expandingPopup;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        int[] location = new int[2];
        View view = this.popup.anchorView;
        view.getLocationOnScreen(location);
        ExpandingPopup expandingPopup = this.popup;
        if (!expandingPopup.isShowing()) {
            expandingPopup.detach();
        } else if (expandingPopup.anchorX != location[0]) {
            expandingPopup.detach();
            view.post(new PopupLayoutUpdate(this));
        }
    }
}
