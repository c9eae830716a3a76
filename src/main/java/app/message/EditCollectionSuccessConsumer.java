/*
 * Closes the edit screen after a save succeeds, hiding progress first.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;

import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;
import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;

import java.util.function.Consumer;

public final class EditCollectionSuccessConsumer implements Consumer {

    public final BizEditCollectionActivity activity;

    public EditCollectionSuccessConsumer(final BizEditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        BizEditCollectionActivity actv = this.activity;
        CollectionInfo collResult = (CollectionInfo) value;

        actv.dismissProgress();
        // A newly created collection opens its product list, passing the new id, the name twice
        // and the screen's source. An edited collection instead returns RESULT_OK with its id
        // under the data extra. Either way the screen then finishes.
        if (actv.collectionId.equals("catalog_products_create_collection_id")) {
            IntentNavigator.navigate(new Intent(actv, BizCollectionProductListActivity.class), actv, actv.userJid, collResult.id, collResult.name, collResult.name, null, actv.source);
        } else {
            actv.setResult(Activity.RESULT_OK, new Intent().putExtra("data", collResult.id));
        }

        actv.finish();
    }
}
