/*
 * Tracks an Animator's run in the reveal view's animating flag; start and cancel set it, and end
 * clears it.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.whatsapp.components.CircularRevealView;

public class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealView view;

    public CircularRevealAnimatorListener(final CircularRevealView view) {
        this.view = view;
    }

    @Override public void onAnimationStart(final Animator animation) {
        view.animating = true;
    }
    /**
     * Android calls end after cancel as well, so a cancelled animator still finishes with the flag
     * false.
     */
    @Override public void onAnimationEnd(final Animator animation) {
        view.animating = false;
    }
    @Override public void onAnimationCancel(final Animator animation) {
        view.animating = true;
    }
}
