/*
 * Handles the negative button of the label delete dialog. It only logs the choice and calls
 * logEvent(7, 6, 0L) on the activity's labelMessageSender; nothing is deleted.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.label.LabelsActivity;
import com.whatsapp.util.Log;

public class LabelDeleteCancelListener implements DialogInterface.OnClickListener {
    public final LabelsActivity activity;

    public LabelDeleteCancelListener(final LabelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Log.i("labels-activity/on-delete-selected/no");
        this.activity.labelMessageSender.logEvent(7, 6, 0L);
    }
}
