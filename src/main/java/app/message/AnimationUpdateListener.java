/*
 * Bridges a ValueAnimator to the overlay: every frame's value becomes the overlay alpha, and the
 * list is asked to redraw.
 */
package app.message;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Copies each animated alpha into the overlay state and redraws the list.
 */
public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecyclerView recyclerView;
    public final AnimationState state;

    public AnimationUpdateListener(RecyclerView recyclerView, AnimationState state) {
        this.recyclerView = recyclerView;
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes a float animator, such as one from ValueAnimator.ofFloat; any other
        // value type throws ClassCastException here.
        this.state.alpha = ((Float) animator.getAnimatedValue()).floatValue();
        // Invalidating makes the list redraw, so the new alpha is used on the next frame.
        this.recyclerView.invalidate();
    }
}
