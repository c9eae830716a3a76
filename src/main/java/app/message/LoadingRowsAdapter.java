/*
 * A base RecyclerView adapter whose row count and view types come from rows. Subclasses create and
 * bind the holders, and loadingHolder supplies a full-width progress bar row; state starts at 1.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows, each of its own view type, with a loading row that shows while a page is asked
 * for (state 0).
 */
public abstract class LoadingRowsAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final List rows = new ArrayList();
    public int state = 1;

    public void setState(int state) {
        this.state = state;
        // notifyDataSetChanged redraws every row, without per-item animations, on each call, even
        // when state is unchanged.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry of rows must be a ListItem, or this cast throws ClassCastException.
        return ((ListItem) this.rows.get(position)).viewType;
    }

    /** The loading row's holder. */
    protected RecyclerViewHolder loadingHolder(ViewGroup parent) {
        View view = new ProgressBar(parent.getContext());
        // Match-parent width and wrap-content height make the spinner span the list while taking
        // only its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerViewHolder(view);
    }
}
