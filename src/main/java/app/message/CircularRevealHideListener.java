/*
 * Hides the reveal view once its animator finishes, removing it from layout with GONE rather than
 * INVISIBLE.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.whatsapp.components.CircularRevealView;

public class CircularRevealHideListener extends AnimatorListenerAdapter {
    public final CircularRevealView view;

    public CircularRevealHideListener(final CircularRevealView view) {
        this.view = view;
    }

    /**
     * This also runs after a cancel, because Android follows cancel with an end callback.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
    }
}
