/*
 * Feeds an animator's value into the segmented bar's progressPercentages and redraws the bar.
 */
package app.message;

import android.animation.ValueAnimator;

import com.whatsapp.components.SegmentedProgressBar;

public final class SegmentedProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SegmentedProgressBar bar;

    public SegmentedProgressUpdater(SegmentedProgressBar bar) {
        this.bar = bar;
    }

    /**
     * intValue truncates, so 42.9 becomes 42; the percentage changes only in whole steps.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SegmentedProgressBar self = this.bar;
        Object value = animator.getAnimatedValue();
        self.progressPercentages = ((Number) value).intValue();
        self.postInvalidate();
    }
}
