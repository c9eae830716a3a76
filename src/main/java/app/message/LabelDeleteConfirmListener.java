/*
 * Handles the positive button of the label delete dialog. It logs the choice, calls logEvent(7, 5,
 * 0L), then runs a new LabelSaveTask on the activity's executor. The task is built from the
 * activity's stores and its selectedLabels, and callbackActivity is passed in last.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.label.LabelsActivity;
import com.whatsapp.util.Log;

public final class LabelDeleteConfirmListener
        implements DialogInterface.OnClickListener {
    public final LabelsActivity activity;
    public final LabelsActivity callbackActivity;

    public LabelDeleteConfirmListener(LabelsActivity labelsActivity, LabelsActivity callbackActivity) {
        this.activity = labelsActivity;
        this.callbackActivity = callbackActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        LabelsActivity activity = this.activity;
        LabelsActivity callbackActivity = this.callbackActivity;
        Log.i("labels-activity/on-delete-selected/yes");
        activity.labelMessageSender.logEvent(7, 5, 0L);
        // A task from an earlier confirm is cancelled with cancel(true) before the field is
        // overwritten.
        if (activity.deleteLabelsTask != null) {
            activity.deleteLabelsTask.cancel(true);
        }
        // The assignment inside the argument stores the new task in deleteLabelsTask before the
        // executor receives it, so a later confirm can find and cancel it.
        activity.executor.execute(activity.deleteLabelsTask = new LabelSaveTask(activity.waMessageSender, activity.labelJidStore, activity.labelUiHelper, activity.webLabelSyncManager, activity.labelMessageSender, activity.labelSettings, activity.labelMessageStore, activity.labelMessageCache, activity.labelChatStore, activity.selectedLabels, callbackActivity), new Void[0]);
    }
}
