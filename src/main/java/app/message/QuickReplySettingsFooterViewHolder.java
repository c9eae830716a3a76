/*
 * Holds the footer row's view for the settings list and adds no view lookups or state of its own
 * to the base holder.
 */
package app.message;

import android.view.View;

/**
 * The help footer row at the end of the quick reply settings list.
 */
public class QuickReplySettingsFooterViewHolder extends QuickReplyViewHolder {
    public QuickReplySettingsFooterViewHolder(View itemView) {
        super(itemView);
    }
}
