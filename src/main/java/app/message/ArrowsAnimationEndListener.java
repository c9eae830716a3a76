/*
 * Restarts an arrows layout's animator set each time it ends, so the arrow animation keeps
 * repeating.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.whatsapp.components.AnimatingArrowsLayout;

public class ArrowsAnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatingArrowsLayout layout;

    public ArrowsAnimationEndListener(final AnimatingArrowsLayout layout) {
        this.layout = layout;
    }

    /**
     * The set is read when the end fires and started from a posted Runnable, so the restart runs
     * on a later UI loop pass, after this end callback has returned.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        final AnimatingArrowsLayout self = layout;
        final AnimatorSet repeat = self.animatorSet;
        self.post(new Runnable() {
            @Override
            public void run() {
                repeat.start();
            }
        });
    }
}
