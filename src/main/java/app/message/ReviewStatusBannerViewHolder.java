/*
 * Wraps the review status banner row's itemView as a CatalogViewHolder, the base shared by the
 * catalog list's rows.
 */
package app.message;

import android.view.View;

/**
 * The banner row that tells of the collections' review status.
 */
public class ReviewStatusBannerViewHolder extends CatalogViewHolder {
    public ReviewStatusBannerViewHolder(AbProps abProps, GlobalUi globalUI, MeManager meManager, ActivityHelper activityUtils, ChatLockManager systemServices, View itemView, CatalogAdapterCallbacks adapter) {
        super(itemView);
    }
}
