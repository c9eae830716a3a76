package app.message;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter that ignores the constraint and only drops null entries from the unfiltered list.
 */
public class ItemFilter extends Filter {
    public List filteredItems;
    public final CategoryAdapter adapter;
    public List unfilteredItems;

    public ItemFilter(CategoryAdapter CategoryAdapter, List unfilteredItems) {
        super();
        this.adapter = CategoryAdapter;
        this.unfilteredItems = unfilteredItems;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        // Runs on the filter's worker thread and hands the list over through a field; the returned
        // results are null.
        this.filteredItems = new ArrayList();
        for (Object obj : this.unfilteredItems) {
            if (obj != null) {
                this.filteredItems.add(obj);
            }
        }
        return null;
    }

    @Override
    public void publishResults(CharSequence strFilter, Filter.FilterResults results) {
        CategoryAdapter CategoryAdapter = this.adapter;
        // The adapter's list is replaced in place, so it shows nothing if filtering never ran.
        List list = CategoryAdapter.displayedItems;
        list.clear();
        List list2 = this.filteredItems;
        if (list2 != null) {
            list.addAll(list2);
        }
        CategoryAdapter.notifyDataSetChanged();
    }
}
