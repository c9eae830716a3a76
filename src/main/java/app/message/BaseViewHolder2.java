package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the merchant and payment settings lists.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
