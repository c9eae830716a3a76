/*
 * Dialog click handler that gathers the ids of the chosen quick replies, deletes them through the
 * store in one call and logs the count. It then ends selection and reloads the screen.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.quickreply.QuickReplySettingsActivity;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The delete confirmation's button: deletes the selected quick replies, ends selection mode and
 * reloads the list.
 */
public final class DeleteQuickRepliesListener implements DialogInterface.OnClickListener {
    public final QuickReplySettingsActivity activity;
    public final List configs;
    public final int mediaCount;

    public DeleteQuickRepliesListener(QuickReplySettingsActivity activity, List configs, int mediaCount) {
        this.activity = activity;
        this.configs = configs;
        this.mediaCount = mediaCount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List<String> ids = new ArrayList<>();
        // Every element of configs must be a QuickReplyConfig, or the cast fails here.
        for (QuickReplyConfig config : (List<QuickReplyConfig>) this.configs) {
            ids.add(config.id);
        }
        this.activity.quickReplyManager.store.deleteQuickReplies(ids);
        Log.i("quick-reply-settings/deleted " + ids.size() + " replies with " + this.mediaCount + " media");
        this.activity.actionMode.finish();
        // The reload runs after the delete, so the refreshed list no longer shows the removed
        // replies.
        this.activity.reload();
    }
}
