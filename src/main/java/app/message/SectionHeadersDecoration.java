/*
 * Lays out a sectioned grid so that each section starts a fresh row, with its header drawn above
 * it. spanSizeLookup widens each section's last item to fill its row, and getItemOffsets reserves
 * the header's height above each first row. onDrawOver then paints the header into that space. All
 * three map adapter positions to sections through locate, and one header holder is reused for
 * every section.
 */
package app.message;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a sectioned grid's headers: each section starts a new row, with its header above it.
 */
public class SectionHeadersDecoration extends RecyclerView.ItemDecoration {
    public final SectionedAdapter sections;
    public final int columns;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            int[] at = locate(position);
            // A section's last item fills its row, so the next section starts a row of its own.
            if (at[0] >= 0 && at[1] == SectionHeadersDecoration.this.sections.getItemCountForSection(at[0]) - 1) {
                // For example, with 4 columns and a 6-item section, the last item has index 5 and
                // 5 % 4 = 1, so it spans 3 and the next section starts at column 0.
                return SectionHeadersDecoration.this.columns - at[1] % SectionHeadersDecoration.this.columns;
            }
            return 1;
        }
    };
    public RecyclerViewHolder header;

    public SectionHeadersDecoration(SectionedAdapter sections, int columns) {
        this.sections = sections;
        this.columns = columns;
    }

    /** The section of the position and the position within it; -1s when it is in none. */
    public int[] locate(int position) {
        // Walks the sections in order, summing their counts. For example, counts [3, 5] put
        // position 4 at section 1, index 1; an empty section is never returned.
        int start = 0;
        for (int section = 0; section < this.sections.getSectionCount(); section++) {
            int count = this.sections.getItemCountForSection(section);
            if (position < start + count) {
                return new int[]{section, position - start};
            }
            start += count;
        }
        return new int[]{-1, -1};
    }

    /** The header view of the section, bound and laid out to the list's width. */
    public View getHeader(RecyclerView parent, int section) {
        if (this.header == null) {
            this.header = this.sections.onCreateSectionHeader(parent);
        }
        // The single holder is rebound on each call, so the view returned shows only the last
        // section asked for and must be used before the next call.
        this.sections.onBindSectionHeader(this.header, section);
        View view = this.header.itemView;
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int[] at = locate(parent.getChildAdapterPosition(view));
        // Every section starts at column 0, so indexes below columns are exactly its first row.
        // Each item there gets the same offset, which keeps the row level.
        if (at[0] >= 0 && at[1] < this.columns) {
            outRect.top = getHeader(parent, at[0]).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int[] at = locate(parent.getChildAdapterPosition(child));
            if (at[0] >= 0 && at[1] == 0) {
                View header = getHeader(parent, at[0]);
                canvas.save();
                // Paints the header into the space that getItemOffsets left above the section's
                // first item.
                canvas.translate(0, child.getTop() - header.getMeasuredHeight());
                header.draw(canvas);
                canvas.restore();
            }
        }
    }
}
