/*
 * A footer row that passes only its view up; it does not keep the managers or the chat flag it is
 * given.
 */
package app.message;

import android.view.View;

/**
 * The footer row of a catalog list; in a chat it is only space.
 */
public class CatalogFooterViewHolder extends CatalogViewHolder {
    public CatalogFooterViewHolder(MeManager meManager, ActivityHelper activityHelper, View itemView, boolean hasChatRecipient) {
        super(itemView);
    }
}
