/*
 * Draws the waveform bytes as gray bars across the full width of the view, each bar's height the
 * byte's value out of 255. Assigning waveform does not redraw; the new bytes show on the next
 * invalidate.
 */
package com.whatsapp.conversation.conversationrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an audio message's waveform: one bar a byte, as high as the byte's value.
 */
public class WaveformVisualizerView extends View {
    public byte[] waveform;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveform == null || waveform.length == 0) {
            return;
        }
        // Each bar's width. For example, 100 px and 50 bytes give 2 px per bar.
        float width = (float) getWidth() / waveform.length;
        for (int i = 0; i < waveform.length; i++) {
            // & 0xff reads the byte as unsigned, so -1 becomes 255 and a full-height bar. 128 at
            // 200 px high gives about 100 px.
            float height = getHeight() * (waveform[i] & 0xff) / 255f;
            // Bars stand on the bottom edge. Subtracting 1 from the right edge leaves a pixel gap
            // between neighbors.
            canvas.drawRect(i * width, getHeight() - height, (i + 1) * width - 1, getHeight(), paint);
        }
    }
}
