package app.message;

import android.view.View;

/**
 * Binds no child views; it only wraps the given item view.
 */
public class PlaceholderViewHolder extends BaseViewHolder2 {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
