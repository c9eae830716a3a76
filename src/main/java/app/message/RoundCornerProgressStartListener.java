/*
 * Clears the progress bar's animationPending flag when its animator reports that it has started.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.whatsapp.components.RoundCornerProgressBar;

public class RoundCornerProgressStartListener extends AnimatorListenerAdapter {
    public final RoundCornerProgressBar view;

    public RoundCornerProgressStartListener(final RoundCornerProgressBar view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(final Animator animation) {
        this.view.animationPending = false;
    }
}
