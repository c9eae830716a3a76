/*
 * Supplies drawing settings for a selected conversation row: a filled, anti-aliased paint in the
 * selection color, fixed defaults for highlight, border, avatar and start margin, margins and
 * padding read from dimensions, and text direction taken from the locale formatter.
 */
package app.message;

import android.content.Context;
import android.graphics.Paint;

import com.Business5.R;

public class SelectionPainter {

    public final Paint selectionPaint;
    public int selectionColor;

    public final AppContext waContext;
    public final MessageFormatter whatsAppLocale;

    public SelectionPainter(final AppContext waContext, final MessageFormatter whatsAppLocale) {
        this.selectionPaint = new Paint();
        this.waContext = waContext;
        this.whatsAppLocale = whatsAppLocale;

        // The color has to be read before initPaint, which copies it into the paint.
        this.selectionColor = waContext.context.getResources().getColor(R.color.conversationRowSelectionColor);
        initPaint();
    }

    public boolean isHighlighted() {
        return false;
    }

    public boolean shouldDrawSelection() {
        return true;
    }

    public boolean shouldDrawBorder() {
        return false;
    }

    public boolean shouldShowAvatar() {
        return false;
    }

    public int getStartMargin(Context context) {
        return 0;
    }

    public int getVerticalMargin(final Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.normal_bubble_vertical_margin);
    }

    public int getStrokeWidth(Context context) {
        // Half the display density, truncated, but never below 1: a density of 1.0 gives 1, 3.0
        // gives 1 and 4.0 gives 2.
        return Math.max(1, (int) (context.getResources().getDisplayMetrics().density / 2.0f));
    }

    public boolean isRightToLeft() {
        return whatsAppLocale.isRtl();
    }

    public boolean isTextDirectionReversed() {
        return whatsAppLocale.isReversed();
    }

    /**
     * Reads the color again from the given context and pushes it to the paint, because the paint
     * keeps its own copy of the color.
     */
    public void updateSelectionColor(final Context context) {
        this.selectionColor = DrawableLoader.getColor(context, R.color.conversationRowSelectionColor);
        selectionPaint.setColor(selectionColor);
    }

    public void initPaint() {
        selectionPaint.setColor(selectionColor);
        selectionPaint.setStyle(Paint.Style.FILL);
        selectionPaint.setAntiAlias(true);
    }

    public int getTopPadding(final Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.selection_padding_top);
    }

}
