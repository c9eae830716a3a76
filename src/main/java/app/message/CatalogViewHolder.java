package app.message;

import android.view.View;

/**
 * A row of the catalog and collection lists.
 */
public abstract class CatalogViewHolder extends RecyclerViewHolder {
    public final MeManager meManager;
    public final ActivityHelper activityHelper;

    public CatalogViewHolder(MeManager meManager, ActivityHelper activityHelper, View itemView) {
        super(itemView);
        this.meManager = meManager;
        this.activityHelper = activityHelper;
    }
}
