/*
 * Confirms hiding the selected products: logs the choice, shows a spinner, and asks the fetcher to
 * hide a copy of the selection.
 */
package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;
import com.whatsapp.util.Log;

import java.util.ArrayList;

public final class HideItemConfirmListener implements DialogInterface.OnClickListener {
    public final BizCollectionProductListActivity activity;

    public HideItemConfirmListener(BizCollectionProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BizCollectionProductListActivity activity = this.activity;

        Log.i("biz-collection-activity/on-hide-item-selected/yes");

        activity.showProgress(R.string.smb_settings_loading_spinner_text);
        CollectionProductsFetcher fetcher = activity.fetcher;

        // The selection is copied into a new list, so later changes to it do not alter the request
        // in progress.
        fetcher.setHidden(true, new ArrayList(activity.selectedItems));
    }
}
