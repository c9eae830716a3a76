/*
 * Filter for CategoryAdapter: filtering copies the non-null items of the unfiltered list and
 * ignores the constraint, and publishing replaces the adapter's displayed items with that copy.
 * The copy passes between the two steps through the filteredItems field, not through
 * FilterResults.
 */
package app.message;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class ItemFilter extends Filter {
    public List filteredItems;
    public final CategoryAdapter adapter;
    public List unfilteredItems;

    public ItemFilter(CategoryAdapter adapter, List unfilteredItems) {
        super();
        this.adapter = adapter;
        this.unfilteredItems = unfilteredItems;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        this.filteredItems = new ArrayList();
        for (Object item : this.unfilteredItems) {
            if (item != null) {
                this.filteredItems.add(item);
            }
        }
        // Returns no FilterResults; publishResults reads filteredItems instead.
        return null;
    }

    @Override
    public void publishResults(CharSequence strFilter, Filter.FilterResults results) {
        CategoryAdapter adapter = this.adapter;
        List displayedItems = adapter.displayedItems;
        displayedItems.clear();
        List filteredItems = this.filteredItems;
        // Null if nothing has been filtered yet; the displayed list is then left empty.
        if (filteredItems != null) {
            displayedItems.addAll(filteredItems);
        }
        adapter.notifyDataSetChanged();
    }
}
