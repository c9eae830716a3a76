/*
 * Drives the selection action mode on the collection management screen. It adds a single delete
 * item; pressing it logs event 74 with the selection size and opens a confirmation dialog whose
 * plural texts follow that size. Ending the mode clears the selection and redraws the list.
 */
package app.message;

import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

public class CollectionManagementActionModeCallback implements ActionModeCallback {

    public final CollectionManagementActivity activity;

    public CollectionManagementActionModeCallback(final CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        // Item id 0 is the delete item added in onCreateActionMode; any other item is left
        // unhandled by returning false.
        if (menuItem.getItemId() == 0) {
            final CollectionManagementActivity activity = this.activity;
            activity.eventLogger.log(74, activity.selection.items.size());
            int size = activity.selection.items.size();
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            // Example: with 2 collections selected, both the title and the subtitle use the plural
            // form for 2.
            String quantityString = activity.getResources().getQuantityString(R.plurals.delete_collections_dialog_title, size);
            AlertParams alertParams = builder.params;
            alertParams.title = quantityString;
            alertParams.message = activity.getResources().getQuantityString(R.plurals.delete_collections_dialog_subtitle, size);
            builder.setPositiveButton(R.string.delete_collections_positive_button, new DeleteConfirmListener(activity));
            builder.setNegativeButton(R.string.cancel, new CancelListener(activity));
            builder.show();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(final ActionMode actionMode) {
        final CollectionManagementActivity activity = this.activity;
        // Clearing this reference makes the activity's result consumers skip finishing a mode that
        // no longer exists.
        activity.actionMode = null;
        activity.selection.items.clear();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        // Returning false reports the menu as unchanged.
        return false;
    }

    @Override
    public boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        // Item id 0 must match the check in onActionItemClicked.
        menu.add(0, 0, 0, R.string.delete).setIcon(R.drawable.ic_action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }
}
