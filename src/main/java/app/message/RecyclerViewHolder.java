/*
 * Passes the row view to RecyclerView.ViewHolder and adds nothing else.
 */
package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row of the app's adapters.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
