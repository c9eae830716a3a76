/*
 * Uses LoadingRowsAdapter's shared rows list for the collection screen. addCollections appends a
 * CollectionRow per collection, removeCollections drops rows whose collection id is listed, and
 * both rebind the whole list. View type 2 gets a collection row holder, and every other type gets
 * the loading holder.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

import java.util.Iterator;
import java.util.List;

/**
 * The rows of the collection management list: a row per collection, and the loading row, shown
 * while a page is asked for (state 0).
 */
public class CollectionManagementAdapter extends LoadingRowsAdapter {
    /**
     * This is the same list object as rows, not a copy; the long-press listener reads positions
     * from it.
     */
    public final List items = rows;
    public final CollectionManagementActivity activity;

    public CollectionManagementAdapter(CollectionManagementActivity activity) {
        this.activity = activity;
    }

    public void addCollections(List collections) {
        for (Object collection : collections) {
            this.rows.add(new CollectionRow((CollectionInfo) collection));
        }
        // notifyDataSetChanged rebinds every row, so the loading row's visibility is also set
        // again from state.
        notifyDataSetChanged();
    }

    public void removeCollections(List collectionIds) {
        // An iterator lets rows be removed during the walk without a
        // ConcurrentModificationException; rows that are not CollectionRow, such as the loading
        // row, are always kept.
        Iterator iterator = this.rows.iterator();
        while (iterator.hasNext()) {
            Object row = iterator.next();
            if (row instanceof CollectionRow && collectionIds.contains(((CollectionRow) row).collection.id)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new CollectionRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_management_row, parent, false), this.activity, this);
        }
        return loadingHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (holder instanceof CollectionRowViewHolder) {
            ((CollectionRowViewHolder) holder).bind(((CollectionRow) this.rows.get(position)).collection);
        } else {
            // The holder's class, not the view type, picks the binding. A loading holder is hidden
            // with GONE rather than removed, so it keeps its place in the list.
            holder.itemView.setVisibility(this.state == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
