/*
 * Frame layout that checks the display rotation on each layout pass and, when it has changed,
 * either registers the popup's layout listener or repositions the popup at once. The first pass
 * only records the rotation.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class RotationAwareLayout extends FrameLayout {
    public final Activity activity;
    public final ExpandingPopup popup;
    /**
     * -1 means no rotation has been seen yet; display rotations are 0 to 3, so the first pass
     * never counts as a change.
     */
    public int lastRotation = -1;

    public RotationAwareLayout(ExpandingPopup expandingPopup, Context context, Activity activity) {
        super(context);
        this.popup = expandingPopup;
        this.activity = activity;
    }

    @Override // android.widget.FrameLayout, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int rotation = this.activity.getWindowManager().getDefaultDisplay().getRotation();
        int previousRotation = this.lastRotation;
        if (!(previousRotation == rotation || previousRotation == -1)) {
            ExpandingPopup expandingPopup = this.popup;
            // A shown popup without a registered listener gets it registered once, and the flag
            // prevents adding it twice; in every other case, including a hidden popup, the popup
            // is repositioned directly.
            if (expandingPopup.shown && !expandingPopup.layoutListenerAdded) {
                expandingPopup.layoutListenerAdded = true;
                expandingPopup.contentView.getViewTreeObserver().addOnGlobalLayoutListener(expandingPopup.layoutListener);
            } else {
                ExpandingPopup.reposition(expandingPopup);
            }
        }
        // Stored before the superclass layout, so the next pass compares against this rotation.
        this.lastRotation = rotation;
        super.onLayout(changed, left, top, right, bottom);
    }
}
