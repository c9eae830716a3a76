/*
 * RecyclerView holder that only keeps a row's view, passing it on to the base ViewHolder.
 */
package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one list row's view.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
