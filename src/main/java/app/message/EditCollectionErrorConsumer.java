/*
 * Shows the outcome of a failed collection edit after hiding progress.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

import java.util.function.Consumer;

public final class EditCollectionErrorConsumer implements Consumer {

    public final BizEditCollectionActivity activity;

    public EditCollectionErrorConsumer(final BizEditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        BizEditCollectionActivity mactivity = this.activity;
        EditCollectionResult res = (EditCollectionResult) value;
        mactivity.dismissProgress();
        final int resultCode = res.errorCode;
        int emptyTitle = R.string.edit_collection_failed_empty_collection_title;
        int duplicateTitle = R.string.edit_collection_failed_duplicate_products_title;
        // Code 1 opens the empty-collection dialog and code 2 the duplicate-products dialog, the
        // same numbers CollectionEditRequest.onError produces for those reasons. Any other code,
        // including 0, shows a generic error toast.
        if (resultCode != 1) {
            if (resultCode != 2) {
                mactivity.showErrorToast(R.string.catalog_something_went_wrong_error);
            } else {
                mactivity.showErrorDialog(duplicateTitle, R.string.edit_collection_failed_duplicate_products_body);
            }
        } else {
            mactivity.showErrorDialog(emptyTitle, R.string.edit_collection_failed_empty_collection_body);
        }
    }
}
