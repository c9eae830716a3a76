/*
 * Handles the add-collection button: logs an analytics event, then opens the add-or-update
 * collection dialog with null in place of a collection.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;
import com.whatsapp.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;

public final class CollectionAddClickListener implements View.OnClickListener {
    public final CollectionManagementActivity activity;

    public CollectionAddClickListener(CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollectionManagementActivity activity = this.activity;

        activity.analytics.logEvent(68);
        AddOrUpdateCollectionFragment.show(activity, null);
    }
}
