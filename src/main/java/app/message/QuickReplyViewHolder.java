/*
 * Abstract holder type, adding nothing, that the settings adapter casts each bound row to.
 */
package app.message;

import android.view.View;

public abstract class QuickReplyViewHolder extends RecyclerViewHolder {
    public QuickReplyViewHolder(View itemView) {
        super(itemView);
    }
}
