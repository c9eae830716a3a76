/*
 * One-shot layout listener that runs the popup's reveal once the reveal view has been laid out. It
 * unregisters itself, repositions the popup, then picks an animation by platform level: below API
 * 18 a view animation from the anchor position when animation is requested or forced, otherwise
 * below API 21 a legacy reveal animation, and from API 21 on a framework circular reveal. Every
 * path takes its duration and listener from the reveal view.
 */
package app.message;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import com.whatsapp.components.CircularRevealView;

public class RevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final boolean animated;
    public final int durationMs;
    public final ExpandingPopup popup;

    public RevealLayoutListener(ExpandingPopup expandingPopup, boolean animated, int durationMs) {
        this.popup = expandingPopup;
        this.animated = animated;
        this.durationMs = durationMs;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        CircularRevealView circularRevealView = this.popup.revealView;
        // Removing itself first keeps later layout passes from starting the reveal again.
        circularRevealView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Position is set before any branch, so every animation path starts with the popup in
        // place.
        this.popup.updatePosition();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // On these old releases an unrequested, unforced reveal falls through to the legacy
            // branch below, because these levels are also below 21.
            if (this.animated || this.popup.forceAnimation) {
                int[] location = new int[2];
                this.popup.anchorView.getLocationOnScreen(location);
                // The start x is the popup's offset plus the anchor's screen x; for example,
                // offset 12 and anchor x 300 give 312.
                Animation animation = ExpandingPopup.createAnimation(this.popup.offsetX + location[0], this.animated, true);
                animation.setDuration(this.durationMs);
                circularRevealView.prepareReveal();
                circularRevealView.setBackgroundColor(Color.TRANSPARENT);
                animation.setDuration((long) circularRevealView.revealDuration);
                animation.setAnimationListener(circularRevealView.animationListener);
                circularRevealView.startAnimation(animation);
                return;
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            circularRevealView.prepareReveal();
            circularRevealView.setWillNotDraw(false);
            circularRevealView.setBackgroundColor(Color.TRANSPARENT);
            // A new legacy animation is stored on the view for each reveal, replacing any earlier
            // one.
            circularRevealView.legacyRevealAnimation = new RevealAnimation(circularRevealView, false);
            circularRevealView.legacyRevealAnimation.setDuration((long) circularRevealView.revealDuration);
            circularRevealView.legacyRevealAnimation.setAnimationListener(circularRevealView.animationListener);
            circularRevealView.startAnimation(circularRevealView.legacyRevealAnimation);
            return;
        }
        // The view is made visible before the animator is created and started.
        circularRevealView.setVisibility(View.VISIBLE);
        // The radius grows from 0 to the longer side of the view, centered on the view's stored
        // center; a 400 by 300 view ends at radius 400.
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(circularRevealView, circularRevealView.centerX, circularRevealView.centerY, 0.0f, Math.max(circularRevealView.getWidth(), circularRevealView.getHeight()));
        createCircularReveal.setDuration((long) circularRevealView.revealDuration);
        createCircularReveal.addListener(circularRevealView.animatorListener);
        createCircularReveal.start();
    }
}
