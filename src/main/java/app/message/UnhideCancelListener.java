/*
 * Handles cancelling the unhide dialog: logs the choice and sends an analytics event with the
 * current selection, without changing any product.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;
import com.whatsapp.util.Log;

public final class UnhideCancelListener implements DialogInterface.OnClickListener {
    public final BizCollectionProductListActivity activity;

    public UnhideCancelListener(BizCollectionProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BizCollectionProductListActivity activity = this.activity;

        Log.i("biz-collection-activity/on-unhide-item-selected/cancel");
        activity.analytics.sendEvent(64, activity.selectedItems);
    }
}
