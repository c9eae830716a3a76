/*
 * Reveals and hides its content with circular animations centred on centerX and centerY.
 * prepareReveal sets revealProgress to 0 and makes the view visible. hide runs a platform circular
 * reveal from the larger side down to radius 0, with the shared animator listener and a
 * CircularRevealHideListener attached. revealDuration sets how long the hide takes.
 */
package com.whatsapp.components;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

import app.message.CircularRevealAnimationListener;
import app.message.CircularRevealAnimatorListener;
import app.message.CircularRevealHideListener;
import app.message.RevealAnimation;

/**
 * A frame that shows and hides its content with a circle growing from, or shrinking to, its
 * center point.
 */
public class CircularRevealView extends FrameLayout {
    /**
     * 1 means fully shown; prepareReveal drops it to 0 before a reveal.
     */
    public float revealProgress = 1.0f;
    public boolean animating;
    public int revealDuration = 250;
    public int centerX;
    public int centerY;
    public RevealAnimation legacyRevealAnimation;
    /**
     * One instance per view, attached to every hide animator.
     */
    public final CircularRevealAnimationListener animationListener = new CircularRevealAnimationListener(this);
    public final CircularRevealAnimatorListener animatorListener = new CircularRevealAnimatorListener(this);

    public CircularRevealView(Context context) {
        super(context);
    }

    public CircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the reveal with nothing shown. */
    public void prepareReveal() {
        this.revealProgress = 0.0f;
        setVisibility(VISIBLE);
    }

    /** Shrinks the circle to the center point, then hides the view. */
    public void hide() {
        // A circular reveal cannot start on a detached view, so without a window the view is
        // hidden at once, with no animation.
        if (!isAttachedToWindow()) {
            setVisibility(GONE);
            return;
        }
        // The start radius is the larger of width and height: a 300 by 200 view starts at 300 and
        // shrinks to 0.
        Animator animator = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, Math.max(getWidth(), getHeight()), 0.0f);
        animator.setDuration(revealDuration);
        animator.addListener(animatorListener);
        animator.addListener(new CircularRevealHideListener(this));
        animator.start();
    }
}
