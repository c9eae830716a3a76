/*
 * A footer row holder that passes its item view to CatalogViewHolder and adds no behavior of its
 * own.
 */
package app.message;

import android.view.View;

/**
 * The footer row of another business's catalog.
 */
public class BrowseFooterViewHolder extends CatalogViewHolder {
    public BrowseFooterViewHolder(MeManager meManager, ActivityHelper activityHelper, AnalyticsLogger contactManager, ContactDisplayNameHelper waContactNames, ContactSync verifiedNameManager, View itemView) {
        super(itemView);
    }
}
