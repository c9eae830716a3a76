/*
 * Confirms unhiding the selected products: logs it, shows a spinner, and asks the fetcher to make
 * a copy of the selection visible again.
 */
package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;
import com.whatsapp.util.Log;

import java.util.ArrayList;

public final class UnhideItemConfirmListener implements DialogInterface.OnClickListener {
    public final BizCollectionProductListActivity activity;

    public UnhideItemConfirmListener(BizCollectionProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BizCollectionProductListActivity activity = this.activity;
        Log.i("biz-collection-activity/on-unhide-item-selected/yes");

        activity.showProgress(R.string.smb_settings_loading_spinner_text);
        CollectionProductsFetcher fetcher = activity.fetcher;

        // false is the unhide case, where the hide dialog passes true; the copy keeps the request
        // fixed even if the selection changes later.
        fetcher.setHidden(false, new ArrayList(activity.selectedItems));
    }
}
