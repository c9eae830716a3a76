/*
 * Feeds category rows to a list from displayedItems, while setItems swaps in a new ItemFilter over
 * the search results and runs it at once. Each row is a CheckedTextView, checked when the holder
 * view's selected collection contains its category; that check also picks its accessibility
 * action.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Filter;
import android.widget.Filterable;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the category search results; a picked category shows checked.
 */
public class CategoryAdapter extends BaseAdapter implements Filterable {
    public final CategoryViewHolder holder;
    public final List displayedItems = new ArrayList();
    /**
     * Starts over an empty list, so getFilter never returns null before the first setItems.
     */
    public ItemFilter filter = new ItemFilter(this, new ArrayList());

    public CategoryAdapter(CategoryViewHolder holder) {
        this.holder = holder;
    }

    public Context getContext() {
        return holder.view.getContext();
    }

    /**
     * Shows the search's categories, without null entries.
     */
    public void setItems(List items) {
        filter = new ItemFilter(this, items);
        // Both steps run here on the calling thread instead of through Filter.filter, which would
        // do the filtering on a worker thread.
        filter.performFiltering(null);
        filter.publishResults(null, null);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public Object getItem(int position) {
        return displayedItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the old row only when it is a CheckedTextView; otherwise a new one is built.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(getContext());
        CategoryInfo category = (CategoryInfo) getItem(position);
        boolean picked = holder.view.selected.contains(category);
        row.setText(category.name);
        row.setChecked(picked);
        // A picked row offers deselect, an unpicked one select.
        row.setAccessibilityDelegate(new AnnouncingAccessibilityDelegate(this,
                picked ? R.string.accessibility_action_deselect_business_category : R.string.accessibility_action_select_business_category));
        return row;
    }
}
