/*
 * Draws a horizontal bar whose filled part, a percentage of the view's width, is split left to
 * right into coloured segments by their shares. setProgress animates both the percentage and each
 * share to new values. The animators' update listeners and the end listener are handed this view,
 * and onDraw reads progressPercentages and the share array each time it runs.
 */
package com.whatsapp.components;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.message.SegmentedProgressEndListener;
import app.message.SegmentedProgressSegmentUpdater;
import app.message.SegmentedProgressUpdater;

/**
 * A bar filled to its progress by coloured segments, each its share of the filled part; a change
 * animates to the new progress and shares.
 */
public class SegmentedProgressBar extends View {
    /**
     * Segment colours are reused in order, so the fifth segment takes the first colour again.
     */
    static final int[] SEGMENT_COLORS = {0xFF00897B, 0xFFFFB300, 0xFF5E35B1, 0xFFE53935};

    /**
     * The animator set running now; a new setProgress cancels it first so two sets never drive the
     * same fields.
     */
    public Animator currentAnimator;
    /** Each segment's share of the filled part, from 0 to 1. */
    public float[] backgroundColor = new float[0];
    public int progressPercentages;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates to the given progress, in percent, and segment shares. */
    public void setProgress(int percentage, float[] shares) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // A different segment count gets a fresh zeroed array, so every segment then grows from
        // nothing; with the same count each segment starts from its current share.
        if (backgroundColor.length != shares.length) {
            backgroundColor = new float[shares.length];
        }
        List<Animator> animators = new ArrayList<>();
        // Every animator starts from the value shown now, so an interrupted change carries on from
        // where it stopped.
        ValueAnimator progress = ValueAnimator.ofInt(progressPercentages, percentage);
        progress.addUpdateListener(new SegmentedProgressUpdater(this));
        animators.add(progress);
        for (int i = 0; i < shares.length; i++) {
            ValueAnimator share = ValueAnimator.ofFloat(backgroundColor[i], shares[i]);
            share.addUpdateListener(new SegmentedProgressSegmentUpdater(this, i));
            animators.add(share);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The end listener gets a copy of the shares, so later writes to the caller's array do not
        // reach it.
        set.addListener(new SegmentedProgressEndListener(this, shares.clone(), percentage));
        currentAnimator = set;
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a width of 200 and progress of 50 fill 100 pixels; shares {0.6, 0.4} then draw
        // segments over 0 to 60 and 60 to 100.
        float filled = getWidth() * progressPercentages / 100f;
        paint.setColor(0xFFE0E0E0);
        // The track is painted across the whole width first, and the segments are painted over it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        float left = 0;
        for (int i = 0; i < backgroundColor.length; i++) {
            // Segments sit end to end from the left edge; shares summing below 1 leave part of the
            // filled length showing the track.
            float right = left + filled * backgroundColor[i];
            paint.setColor(SEGMENT_COLORS[i % SEGMENT_COLORS.length]);
            canvas.drawRect(left, 0, right, getHeight(), paint);
            left = right;
        }
    }
}
