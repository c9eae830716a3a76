/*
 * Confirms deleting the selected collections: logs the selection count, shows a spinner, then asks
 * the presenter to delete for the screen's business.
 */
package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CollectionManagementActivity activity;

    public DeleteConfirmListener(CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CollectionManagementActivity activity = this.activity;

        activity.analytics.logEvent(76, activity.presenter.selectedProductIds.size());
        // The spinner appears before the request starts, so progress shows at once.
        activity.showProgress(R.string.smb_settings_loading_spinner_text);
        activity.presenter.delete(activity, activity.userJid, 1);
    }
}
