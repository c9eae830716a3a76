/*
 * Reacts to the outcome of a collection delete on the management screen. It hides progress, picks
 * a failure title and body, shows them, and then ends selection mode if one is open.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

import java.util.function.Consumer;

public final class CollectionDeleteResultConsumer implements Consumer {

    public final CollectionManagementActivity activity;

    public CollectionDeleteResultConsumer(final CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        String body;
        String title;
        CollectionManagementActivity actv = this.activity;
        CollectionDeleteResult res = (CollectionDeleteResult) value;

        actv.dismissProgress();
        // the collections asked for are still selected
        int count = actv.selection.items.size();
        boolean noneDeleted = res.deletedCollectionIds.isEmpty();

        // An empty deleted list means every requested delete failed, so plural strings sized by
        // the selection count are used; otherwise some were deleted and a fixed partial-failure
        // text is shown. Example: 3 selected with none deleted gives the plural form for 3.
        if (noneDeleted) {
            title = actv.getResources().getQuantityString(R.plurals.delete_collection_failure_title, count);
            body = actv.getResources().getQuantityString(R.plurals.delete_collection_failure_body, count);
        } else {
            title = actv.getString(R.string.delete_collection_partially_failed_title);
            body = actv.getString(R.string.delete_collection_partially_failed_body);
        }

        actv.showDeleteResult(title, body);
        ActionMode actionMode = actv.actionMode;
        // The action mode is finished only when the activity still holds one.
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
