/*
 * Asks the page for its current adapter on every lookup, so a swapped adapter is honoured.
 * Positions that the GIF search adapter marks full-span get the span count, e.g. 3 in a
 * three-column grid, and all others get 1.
 */
package app.message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

/**
 * A picker page's loading row takes the grid's whole width, GIFs one column.
 */
public class PickerSpanSizeLookup extends SpanSizeLookup {
    public final PickerPage page;
    public final GridLayoutManager layoutManager;

    public PickerSpanSizeLookup(PickerPage page, GridLayoutManager layoutManager) {
        this.page = page;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        AdapterBase adapter = this.page.getAdapter();
        if (adapter instanceof SearchGifAdapter && ((SearchGifAdapter) adapter).isFullSpan(position)) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }
}
