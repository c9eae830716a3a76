/*
 * On the dialog's cancel button, logs an analytics event carrying how many items the screen's
 * presenter has selected, and does nothing else.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

public final class CancelListener implements DialogInterface.OnClickListener {
    public final CollectionManagementActivity activity;

    public CancelListener(CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CollectionManagementActivity activity = this.activity;

        // The count is read at tap time, so it reflects the selection at that moment.
        activity.analytics.logEvent(75, activity.presenter.selectedProductIds.size());
    }
}
