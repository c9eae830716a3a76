/*
 * Copies each animated value into the round-corner bar's progress and requests a redraw.
 */
package app.message;

import android.animation.ValueAnimator;

import com.whatsapp.components.RoundCornerProgressBar;

public final class RoundCornerProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RoundCornerProgressBar bar;

    public RoundCornerProgressUpdater(RoundCornerProgressBar bar) {
        this.bar = bar;
    }

    /**
     * Casting to Number accepts both float and int animators; postInvalidate may be called from
     * outside the UI thread.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        RoundCornerProgressBar self = this.bar;
        Object value = animator.getAnimatedValue();
        self.progress = ((Number) value).floatValue();
        self.postInvalidate();
    }
}
