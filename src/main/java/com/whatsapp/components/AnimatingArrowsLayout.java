/*
 * Moves the whole layout up and back with one AnimatorSet built in the constructor. Attaching to a
 * window adds an ArrowsAnimationEndListener and starts the set, and detaching removes the
 * listeners and cancels it, so the motion runs only while the layout is attached.
 */
package com.whatsapp.components;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.message.ArrowsAnimationEndListener;

/**
 * A layout whose arrows move up and back again and again while it is shown.
 */
public class AnimatingArrowsLayout extends FrameLayout {
    public final AnimatorSet animatorSet = new AnimatorSet();

    public AnimatingArrowsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // translationY is in pixels: it goes from 0 up to -12 and back to 0 over 600 ms.
        animatorSet.play(ObjectAnimator.ofFloat(this, "translationY", 0f, -12f, 0f).setDuration(600));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new listener is added on each attach; the removal on detach keeps them from piling up.
        animatorSet.addListener(new ArrowsAnimationEndListener(this));
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Listeners are removed first because cancelling an AnimatorSet notifies its listeners of
        // the end, so the end listener does not react to the cancel.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        super.onDetachedFromWindow();
    }
}
