/*
 * Holder that keeps its item view as rowView, the same view RecyclerViewHolder receives.
 */
package app.message;

import android.view.View;

/**
 * The picker's header row, which leads to the quick reply settings.
 */
public class QuickReplyPickerHeaderViewHolder extends RecyclerViewHolder {
    public final View rowView;

    public QuickReplyPickerHeaderViewHolder(View itemView) {
        super(itemView);
        this.rowView = itemView;
    }
}
