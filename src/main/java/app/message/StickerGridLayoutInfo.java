/*
 * Derives the column count by whole division of content width by item width, with 0 when the item
 * width is not positive. For example, 1000 and 240 give 4 columns, and the 40 left over goes
 * unused.
 */
package app.message;

/**
 * How a sticker grid is laid out: its columns, the width items share, each item's width, and the
 * gap between rows.
 */
public class StickerGridLayoutInfo {
    public final int columns;
    public final int contentWidth;
    public final int itemWidth;
    public final int verticalSpacing;

    public StickerGridLayoutInfo(int contentWidth, int itemWidth, int verticalSpacing) {
        this.contentWidth = contentWidth;
        this.itemWidth = itemWidth;
        this.verticalSpacing = verticalSpacing;
        this.columns = itemWidth <= 0 ? 0 : contentWidth / itemWidth;
    }
}
