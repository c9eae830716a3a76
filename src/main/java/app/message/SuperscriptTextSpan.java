/*
 * Superscript span that sets the text size and baseline shift itself, and applies the same change
 * when text is measured and when it is drawn so that both agree. Neither override calls the
 * superclass, so SuperscriptSpan's own raise is not applied.
 */
package app.message;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

public class SuperscriptTextSpan extends SuperscriptSpan
{
    public String text;
    public float sizeMultiplier;
    public Rect bounds;
    
    public SuperscriptTextSpan(final String text) {
        String measuredText;
        // A lone period is measured as ".1", so the top of the bounds reflects a digit's height
        // rather than only the dot's.
        if (text.equals(".")) {
            measuredText = ".1";
        }
        else {
            measuredText = text;
        }
        this.text = measuredText;
        this.sizeMultiplier = 1.0f;
        this.bounds = new Rect();
    }
    
    /**
     * n is the gap between glyph top and ascent before scaling, and n2 subtracts that same gap
     * after scaling. With the default multiplier of 1.0 both gaps and both tops match, so
     * baselineShift is unchanged. With 0.5 at size 20, take ascent -20 and top -14, scaling to -10
     * and -7: n = 6, n2 = 3, and the shift adds 3*0.5 + (-14+7) = -5.5, which truncates to -5.
     */
    public final void applyScale(final TextPaint textPaint) {
        textPaint.getTextBounds(this.text, 0, this.text.length(), this.bounds);
        final int top = this.bounds.top;
        final float n = top - textPaint.ascent();
        textPaint.setTextSize(textPaint.getTextSize() * this.sizeMultiplier);
        textPaint.getTextBounds(this.text, 0, this.text.length(), this.bounds);
        final float n2 = n - (this.bounds.top - textPaint.ascent());
        final int top2 = this.bounds.top;
        textPaint.baselineShift = (int)(n2 * this.sizeMultiplier + (top - top2) + textPaint.baselineShift);
    }
    
    @Override
    public void updateDrawState(final TextPaint textPaint) {
        this.applyScale(textPaint);
    }
    
    @Override
    public void updateMeasureState(final TextPaint textPaint) {
        this.applyScale(textPaint);
    }
}
