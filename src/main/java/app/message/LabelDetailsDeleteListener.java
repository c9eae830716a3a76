/*
 * Handles the delete button on the label details screen. It calls logEvent(7, 5, 0L), then runs a
 * new LabelDetailsTask for the activity's labelId and labelInfo on the activity's executor.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.label.LabelDetailsActivity;

public class LabelDetailsDeleteListener implements DialogInterface.OnClickListener {
    public final LabelDetailsActivity activity;

    public LabelDetailsDeleteListener(final LabelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final LabelDetailsActivity activity = this.activity;
        activity.labelMessageSender.logEvent(7, 5, 0L);
        // No reference to the task is kept, so each click starts its own task and none is
        // cancelled.
        activity.executor.execute(new LabelDetailsTask(activity, activity.waMessageSender, activity.labelJidStore, activity.labelUiHelper, activity.webLabelSyncManager, activity.labelDetailsContext, activity.labelMessageSender, activity.labelSettings, activity.labelMessageStore, activity.labelMessageCache, activity.labelChatStore, activity.labelId, activity.labelInfo), new Void[0]);
    }
}
