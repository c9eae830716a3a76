/*
 * Item decoration for the sticker grid that spreads the free width evenly, giving the same gap at
 * both edges and between every two columns.
 */
package app.message;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickerGridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final StickerGridLayoutInfo layoutInfo;

    public StickerGridSpacingDecoration(final StickerGridLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    // Spreads the free horizontal space evenly between the columns
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // A zero column count would divide by zero below, so no offsets are set.
        if (this.layoutInfo.columns == 0) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(view);
        int column = position % this.layoutInfo.columns;
        // Example: width 1000, item 200, 4 columns leaves 200 free, so spacing is 40. Left and
        // right by column are 40/10, 30/20, 20/30 and 10/40, so each inner gap adds up to 40 and
        // each edge is 40.
        int spacing = (this.layoutInfo.contentWidth - (this.layoutInfo.itemWidth * this.layoutInfo.columns)) / (this.layoutInfo.columns + 1);
        rect.left = spacing - ((column * spacing) / this.layoutInfo.columns);
        rect.right = ((column + 1) * spacing) / this.layoutInfo.columns;
        // Only the first row gets top spacing; every item has bottom spacing, so rows are
        // separated by one verticalSpacing each.
        if (position < this.layoutInfo.columns) {
            rect.top = this.layoutInfo.verticalSpacing;
        }
        rect.bottom = this.layoutInfo.verticalSpacing;
    }
}
