/*
 * Stores the start time picked in a time selector on the away settings activity. The view argument
 * is ignored, and the value is not checked against the end time.
 */
package app.message;

import android.view.View;

import androidx.annotation.Nullable;

import com.whatsapp.away.AwaySettingsActivity;

public final class AwayStartTimeCallback
        implements TimeSelectCallback {
    public final AwaySettingsActivity activity;

    public AwayStartTimeCallback(
            final AwaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelected(
            @Nullable final View view,
            final long time) {
        activity.startTime = time;
    }
}
