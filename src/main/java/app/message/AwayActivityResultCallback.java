/*
 * Handles the result of the recipient-picking screen for AwaySettingsActivity. It copies the
 * distribution mode and the parsed jids from the result Intent into the activity's recipient
 * lists, then tells the activity to refresh.
 */
package app.message;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.whatsapp.away.AwaySettingsActivity;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;

public final class AwayActivityResultCallback
        implements ActivityResultCallback {
    public final AwaySettingsActivity activity;

    public AwayActivityResultCallback(
            final AwaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onActivityResult(
            final int requestCode,
            final int resultCode,
            @Nullable final Intent data) {
        final AwaySettingsActivity activity = this.activity;
        // The request and result codes are ignored. Only a null Intent makes the call return
        // false, and in that case the activity is left untouched.
        if (data != null) {
            activity.distributionMode = data.getIntExtra(
                    "distribution_mode",
                    0);
            final ArrayList<UserJid> jids =
                    new ArrayList<>();

            GeneralUtils.addParsedJids(UserJid.class,
                    data.getStringArrayListExtra("jids"),
                    jids);

            final int distributionMode = activity.distributionMode;
            // Mode 3 replaces selectedJids and mode 2 replaces excludedJids. Any other mode, such
            // as the default 0, keeps both lists as they were, but the mode is still stored and
            // the refresh still runs.
            if (distributionMode == 3) {
                activity.selectedJids.clear();
                activity.selectedJids.addAll(jids);
            } else if (distributionMode == 2) {
                activity.excludedJids.clear();
                activity.excludedJids.addAll(jids);
            }
            activity.onRecipientsChanged();
            return true;
        }
        return false;
    }
}
