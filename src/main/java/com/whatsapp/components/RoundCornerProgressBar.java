/*
 * Draws a grey track and a coloured fill as two rounded rectangles in onDraw, and the fill's width
 * follows progress as a percent of the view's width. animateProgress runs a ValueAnimator from the
 * current progress to the target, with RoundCornerProgressUpdater on each frame and
 * RoundCornerProgressStartListener on start.
 */
package com.whatsapp.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.message.RoundCornerProgressStartListener;
import app.message.RoundCornerProgressUpdater;

/**
 * A bar with round ends, filled from the left to progress percent.
 */
public class RoundCornerProgressBar extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    /**
     * A percent: 0 draws a fill of no width, and 100 or more fills the whole track.
     */
    public float progress;
    public boolean animationPending;

    public RoundCornerProgressBar(Context context) {
        super(context);
        this.trackPaint.setColor(Color.LTGRAY);
        this.progressPaint.setColor(Color.rgb(0x00, 0x96, 0x88));
    }

    /** Animates the fill from the current progress to the given percent. */
    public void animateProgress(float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(new float[] { this.progress, to });
        animator.addUpdateListener(new RoundCornerProgressUpdater(this));
        animator.addListener(new RoundCornerProgressStartListener(this));
        // Set before start, so the flag is already true when the start listener runs.
        this.animationPending = true;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2.0F;
        this.rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(this.rect, radius, radius, this.trackPaint);
        // Reuses the full-size rect with only its right edge moved. At width 200 and progress 40
        // the fill ends at 80, and progress above 100 is capped.
        this.rect.right = getWidth() * Math.min(this.progress, 100.0F) / 100.0F;
        canvas.drawRoundRect(this.rect, radius, radius, this.progressPaint);
    }
}
