/*
 * Animates one entry of the segmented bar's background array, chosen by progressIndex.
 */
package app.message;

import android.animation.ValueAnimator;

import com.whatsapp.components.SegmentedProgressBar;

public final class SegmentedProgressSegmentUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SegmentedProgressBar bar;
    public final int progressIndex;

    public SegmentedProgressSegmentUpdater(SegmentedProgressBar bar, int progressIndex) {
        this.bar = bar;
        this.progressIndex = progressIndex;
    }

    /**
     * Writes into whatever array the bar holds when the frame fires; progressIndex must be below
     * that array's length, or the write throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SegmentedProgressBar self = this.bar;
        int index = this.progressIndex;
        self.backgroundColor[index] = ((Number) animator.getAnimatedValue()).floatValue();
        self.postInvalidate();
    }
}
