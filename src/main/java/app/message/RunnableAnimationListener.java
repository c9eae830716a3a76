/*
 * Adapts a Runnable to animation callbacks, running it at each animation end. All other callbacks
 * come from the base class.
 */
package app.message;

import android.view.animation.Animation;

public class RunnableAnimationListener extends AnimationListenerBase {
    public final Runnable runnable;

    public RunnableAnimationListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.runnable.run();
    }
}
