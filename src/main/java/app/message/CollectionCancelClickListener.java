/*
 * Handles the cancel button of the add-or-update collection dialog: it may log an analytics event,
 * then closes the dialog.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;

public final class CollectionCancelClickListener implements View.OnClickListener {
    public final AddOrUpdateCollectionFragment fragment;
    public final boolean trackCancel;

    public CollectionCancelClickListener(AddOrUpdateCollectionFragment fragment, boolean trackCancel) {
        this.fragment = fragment;
        this.trackCancel = trackCancel;
    }

    @Override
    public final void onClick(View view) {
        AddOrUpdateCollectionFragment fragment = this.fragment;

        // trackCancel is fixed at construction, so whoever builds the listener decides whether the
        // tap is logged.
        if (this.trackCancel) {
            fragment.analytics.logEvent(72, null, null);
        }

        // The dialog closes whether or not the tap was logged.
        fragment.dismissDialog(false, false);
    }
}
