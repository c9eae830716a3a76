/*
 * Drives the edit screen's action mode over selected previews: creation adds one delete item, a
 * click on it turns the selected preview indices into media uris, removes each from the screen's
 * uri list and store, redraws the previews and finishes the mode; ending the mode clears the
 * selection and updates the selection views. All state lives on the activity.
 */
package app.message;

import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.whatsapp.quickreply.QuickReplySettingsEditActivity;
import com.whatsapp.quickreply.RichQuickReplyPreviewContainer;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * action mode over the selected media previews; its only menu item, id 1, deletes the media behind
 * every selected preview
 */
public class QuickReplyMediaActionModeCallback implements ActionModeCallback {
    public final QuickReplySettingsEditActivity activity;

    public QuickReplyMediaActionModeCallback(final QuickReplySettingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onActionItemClicked(final ActionModeHandle actionMode, final MenuItem menuItem) {
        // only the delete item added in onCreateActionMode is handled; other ids return false so
        // the click is not consumed
        if (menuItem.getItemId() != 1) {
            return false;
        }
        final QuickReplySettingsEditActivity activity = this.activity;
        final RichQuickReplyPreviewContainer container = activity.previewContainer;
        final AbstractCollection selection = activity.selectedPreviewIndices;
        // collect the media of every selected preview, then drop it from the reply
        final AbstractCollection selectedUris = new ArrayList<>();
        for (Number number : (AbstractCollection<Number>) selection) {
            int intValue = number.intValue();
            // Each preview can hold several uris, so one selected index may add more than one.
            selectedUris.addAll(((MediaPreviewView) container.previewViews.get(intValue)).getMediaUris());
        }
        // a uri is dropped from the store only if it was still in mediaUriList, so a uri collected
        // twice is removed once
        for (Uri uri : (AbstractCollection<Uri>) selectedUris) {
            if (activity.mediaUriList.remove(uri)) {
                activity.mediaUriStore.removeUri(uri);
            }
        }
        // Redraw happens once, after all removals, from the updated list and store.
        activity.refreshMediaPreviews(activity.mediaUriList, activity.mediaUriStore);
        // the selection is cleared in onDestroyActionMode, not here
        activity.actionMode.finish();
        return true;
    }

    @Override
    public boolean onCreateActionMode(final ActionModeHandle actionMode, final Menu menu) {
        // Item id 1 here is the id onActionItemClicked checks; it is always shown as an action
        // with the delete icon.
        menu.add(0, 1, 0, R.string.delete).setIcon(R.drawable.ic_action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // true lets the mode start.
        return true;
    }

    @Override
    public void onDestroyActionMode(final ActionModeHandle actionMode) {
        final QuickReplySettingsEditActivity activity = this.activity;
        // Runs however the mode ends, so the selection is cleared after a delete or a cancel.
        activity.selectedPreviewIndices.clear();
        activity.updateSelectionViews();
    }

    @Override
    public boolean onPrepareActionMode(final ActionModeHandle actionMode, final Menu menu) {
        // false: the menu is never changed after creation
        return false;
    }
}
