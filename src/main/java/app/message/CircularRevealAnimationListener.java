/*
 * Mirrors a view Animation's lifecycle into the reveal view's animating flag: true on start and on
 * every repeat, false once it ends.
 */
package app.message;

import android.view.animation.Animation;

import com.whatsapp.components.CircularRevealView;

public class CircularRevealAnimationListener implements Animation.AnimationListener {
    public final CircularRevealView view;

    public CircularRevealAnimationListener(final CircularRevealView view) {
        this.view = view;
    }

    @Override public void onAnimationStart(final Animation animation) {
        view.animating = true;
    }
    @Override public void onAnimationEnd(final Animation animation) {
        view.animating = false;
    }
    /**
     * A repeat sets the flag again, so it stays true across loops.
     */
    @Override public void onAnimationRepeat(final Animation animation) {
        view.animating = true;
    }
}
