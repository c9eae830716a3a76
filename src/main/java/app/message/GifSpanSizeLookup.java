/*
 * Span sizes for the GIF grid: positions the fragment's adapter marks as full span take the whole
 * row, and all others take one cell.
 */
package app.message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import com.whatsapp.picker.search.GifSearchDialogFragment;

public class GifSpanSizeLookup extends SpanSizeLookup {
    public final GifSearchDialogFragment fragment;
    public final GridLayoutManager layoutManager;

    public GifSpanSizeLookup(GifSearchDialogFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (fragment.adapter.isFullSpan(position)) {
            // With the two-column grid a full-span item returns 2 and fills its row alone.
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }
}
