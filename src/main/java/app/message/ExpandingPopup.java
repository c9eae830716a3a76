/*
 * Builds a full-width popup whose content sits inside a CircularRevealView, which in turn sits
 * inside a RotationAwareLayout. show places the popup at the anchor, schedules the reveal for
 * after layout and attaches a layout listener. updatePosition keeps the reveal's center over the
 * anchor, and dismiss removes the listener and hides the reveal. The shown and layoutListenerAdded
 * flags track this state so attach and detach stay paired.
 */
package app.message;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

import com.whatsapp.components.CircularRevealView;

/**
 * A popup above its anchor (the chat's attach button) whose content grows out of the anchor with
 * a circular reveal, and follows the anchor when it moves or the display turns.
 */
public class ExpandingPopup extends PopupWindow {
    public final View anchorView;
    public final CircularRevealView revealView;
    public final RotationAwareLayout contentView;
    public final PopupLayoutListener layoutListener = new PopupLayoutListener(this);
    /**
     * The anchor's x on screen, refreshed by show and by updatePosition.
     */
    public int anchorX;
    /**
     * Extra horizontal shift, in pixels, added to the reveal's center.
     */
    public int offsetX;
    public boolean shown;
    /**
     * Guards the layout listener so it is never added twice.
     */
    public boolean layoutListenerAdded;
    public boolean forceAnimation;

    public ExpandingPopup(Activity activity, View anchorView, View content) {
        super(activity);
        this.anchorView = anchorView;
        this.revealView = new CircularRevealView(activity);
        this.revealView.addView(content);
        // The view tree is contentView, then revealView, then the caller's content.
        this.contentView = new RotationAwareLayout(this, activity, activity);
        this.contentView.addView(this.revealView);
        setContentView(this.contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    /** Shows the popup over the anchor and plays the reveal once it is laid out. */
    public void show(boolean animated) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        anchorX = location[0];
        // The reveal waits for a layout pass, because the reveal view has no size before it is
        // laid out.
        revealView.getViewTreeObserver().addOnGlobalLayoutListener(new RevealLayoutListener(this, animated, revealView.revealDuration));
        // Anchored to the bottom-start, lifted by the anchor's height.
        showAtLocation(anchorView, Gravity.BOTTOM | Gravity.START, 0, anchorView.getHeight());
        shown = true;
        // Attached after showing, so the content view is already in a window.
        attach();
    }

    /** Watches the content's layout passes, so that the popup follows its anchor. */
    public void attach() {
        if (!layoutListenerAdded) {
            layoutListenerAdded = true;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void detach() {
        // Clears the flag so a later attach can add the listener again.
        layoutListenerAdded = false;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /** Puts the reveal's center over the anchor. */
    public void updatePosition() {
        int[] anchor = new int[2];
        int[] reveal = new int[2];
        anchorView.getLocationOnScreen(anchor);
        revealView.getLocationOnScreen(reveal);
        anchorX = anchor[0];
        // The anchor's center in the reveal's own coordinates. For example, with the anchor at x
        // 300 and 100 wide and the reveal at x 0, the center is 300 − 0 + 50 + offsetX, which is
        // 350 when offsetX is 0.
        revealView.centerX = anchor[0] - reveal[0] + anchorView.getWidth() / 2 + offsetX;
        // The center sits on the reveal's bottom edge.
        revealView.centerY = revealView.getHeight();
    }

    public static void reposition(ExpandingPopup popup) {
        // Sizes of -1 keep the current width and height, and only the position follows the anchor.
        // updatePosition runs afterward because the anchor may have moved.
        popup.update(popup.anchorView, 0, popup.anchorView.getHeight(), -1, -1);
        popup.updatePosition();
    }

    /** The scale from the anchor's x that older platforms play in place of the reveal. */
    public static Animation createAnimation(int x, boolean animated, boolean in) {
        // Growing in scales from 0 to 1, and shrinking out scales from 1 to 0.
        float from = in ? 0.0f : 1.0f;
        // The pivot is at absolute x and at the view's bottom edge.
        ScaleAnimation animation = new ScaleAnimation(from, 1.0f - from, from, 1.0f - from, Animation.ABSOLUTE, x, Animation.RELATIVE_TO_SELF, 1.0f);
        // A duration of 0 applies the end scale at once when the popup is not animated.
        animation.setDuration(animated ? 250 : 0);
        return animation;
    }

    @Override
    public void dismiss() {
        shown = false;
        // The listener is removed before the window closes, so no layout pass repositions a
        // dismissed popup.
        detach();
        revealView.hide();
        super.dismiss();
    }
}
