/*
 * Drives a circular reveal view's progress from an Animation's interpolated time, either forwards
 * or reversed.
 */
package app.message;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.whatsapp.components.CircularRevealView;

public class CircularRevealAnimation extends Animation {
    public final CircularRevealView view;
    public boolean out;

    public CircularRevealAnimation(final CircularRevealView view, boolean out) {
        this.view = view;
        this.out = out;
    }

    /**
     * With out set, time 0.25 gives progress 0.75, so the reveal shrinks; invalidate() makes the
     * view redraw with the new value on each frame.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        view.revealProgress = out ? 1.0f - interpolatedTime : interpolatedTime;
        view.invalidate();
    }
}
