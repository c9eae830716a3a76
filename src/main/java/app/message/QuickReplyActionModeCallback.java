/*
 * Runs the contextual selection bar on the quick reply settings screen and offers a single delete
 * action for the selected rows. Clicking it turns the activity's selected positions into quick
 * reply configs through the adapter's list. It counts their attached media and opens a
 * confirmation dialog whose delete button hands both to DeleteQuickRepliesListener. When the bar
 * closes, the activity's selection state is reset and the adapter is told to redraw.
 */
package app.message;

import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.whatsapp.quickreply.QuickReplySettingsActivity;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class QuickReplyActionModeCallback implements ActionModeCallback {
    public final QuickReplySettingsActivity activity;

    public QuickReplyActionModeCallback(QuickReplySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ContextualActionMode mode, Menu menu) {
        // Item id 0 is the only action, and onActionItemClicked ignores any other id. It shows in
        // the bar at all times.
        menu.add(0, 0, 0, R.string.delete).setIcon(R.drawable.ic_action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ContextualActionMode mode, Menu menu) {
        // Returning false tells the action mode that the menu was not changed; the single delete
        // item never needs refreshing.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ContextualActionMode mode, MenuItem item) {
        if (item.getItemId() != 0) {
            return false;
        }
        QuickReplySettingsActivity quickReplySettingsActivity = this.activity;
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(quickReplySettingsActivity);
        Resources resources = quickReplySettingsActivity.getResources();
        // Holds adapter positions, not configs, so the lookup below depends on the adapter list
        // matching what was on screen when the rows were selected.
        Set selected = quickReplySettingsActivity.selectedPositions;
        // The plural form follows the selection size, so one selected row and several selected
        // rows get different wording.
        dialogBuilder.params.message = resources.getQuantityString(R.plurals.settings_smb_quick_reply_settings_delete_confirmation, selected.size());
        ArrayList list = new ArrayList<>(selected.size());
        for (Number number : (Set<Number>) selected) {
            list.add(quickReplySettingsActivity.adapter.configs.get(number.intValue()));
        }
        // Total number of media attached to the selected quick replies
        int mediaCount = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            List media = ((QuickReplyConfig) iterator.next()).media;
            // Quick replies with no media list add nothing, so a text-only selection passes a
            // count of 0 on to the listener.
            mediaCount += media == null ? 0 : media.size();
        }
        // The listener gets the configs rather than the positions, so the delete acts on the
        // replies that were selected even if positions shift later.
        dialogBuilder.setPositiveButton(R.string.settings_smb_quick_reply_settings_delete, new DeleteQuickRepliesListener(quickReplySettingsActivity, list, mediaCount));
        dialogBuilder.setNegativeButton(R.string.cancel, DismissDialogClickListener.INSTANCE);
        dialogBuilder.show();
        Log.i("quick-reply-settings/confirm-delete");
        // Returning true marks the click as handled even though deletion waits for the dialog.
        return true;
    }

    @Override
    public void onDestroyActionMode(ContextualActionMode mode) {
        QuickReplySettingsActivity quickReplySettingsActivity = this.activity;
        // Clearing the flag and the set together leaves no stale selection for the next time the
        // bar opens.
        quickReplySettingsActivity.inSelectionMode = false;
        quickReplySettingsActivity.selectedPositions.clear();
        ((AdapterBase) quickReplySettingsActivity.adapter).observable.notifyChanged();
    }
}
