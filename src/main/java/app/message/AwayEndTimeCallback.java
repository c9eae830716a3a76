/*
 * Stores the end time picked in a time selector on the away settings activity. The view argument
 * is ignored, and the value is not checked against the start time.
 */
package app.message;

import android.view.View;

import androidx.annotation.Nullable;

import com.whatsapp.away.AwaySettingsActivity;

public final class AwayEndTimeCallback
        implements TimeSelectCallback {
    public final AwaySettingsActivity activity;

    public AwayEndTimeCallback(
            final AwaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelected(
            @Nullable final View view,
            final long time) {
        activity.endTime = time;
    }
}
