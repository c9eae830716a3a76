/*
 * Empty bodies for all three callbacks let a subclass override just the one it needs, such as
 * onAnimationEnd.
 */
package app.message;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing unless a subclass overrides.
 */
public abstract class AnimationListenerBase implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
