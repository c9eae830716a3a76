/*
 * Finalizes a segmented progress bar when its animation ends: clears the current animator and
 * stores the target background values and percentage.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.whatsapp.components.SegmentedProgressBar;

public class SegmentedProgressEndListener extends AnimatorListenerAdapter {
    public final SegmentedProgressBar bar;
    public final float[] targetBackgroundColor;
    public final int targetProgressPercentages;

    public SegmentedProgressEndListener(final SegmentedProgressBar bar, final float[] targetBackgroundColor, final int targetProgressPercentages) {
        this.bar = bar;
        this.targetBackgroundColor = targetBackgroundColor;
        this.targetProgressPercentages = targetProgressPercentages;
    }

    /**
     * Android also calls this after cancel, so a cancelled run still snaps to the targets. The
     * target array is stored by reference rather than copied, so later per-segment updates write
     * into it.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(final Animator animation) {
        final SegmentedProgressBar bar = this.bar;
        bar.currentAnimator = null;
        bar.backgroundColor = this.targetBackgroundColor;
        bar.progressPercentages = this.targetProgressPercentages;
    }
}
