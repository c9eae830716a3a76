/*
 * Receives the away message typed in a dialog. A non-empty message is stored on the activity and
 * the activity is notified; a null or empty one shows a short error toast and keeps the previous
 * message.
 */
package app.message;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.Business5.R;
import com.whatsapp.away.AwaySettingsActivity;

public final class AwayMessageCallback
        implements StringListener {
    public final AwaySettingsActivity activity;

    public AwayMessageCallback(
            final AwaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onString(
            @Nullable final String message) {
        final AwaySettingsActivity activity = this.activity;
        if (TextUtils.isEmpty(message)){
            activity.toaster
                    .showToast(R.string
                                    .settings_smb_error_away_message_empty,
                            Toast.LENGTH_SHORT);
        } else {
            activity.awayMessage = message;
            activity.onAwayMessageChanged();
        }
        // Dialog 201 is removed in both cases, but only while the activity is not closing.
        if (!ActivityUtils
                .isActivityClosing(activity)) {
            activity.removeDialog(201);
        }
    }
}
