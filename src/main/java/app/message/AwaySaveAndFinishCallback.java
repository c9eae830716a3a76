/*
 * Saves the away state through the activity's settings manager, then queues
 * AwaySaveFinishedRunnable on the UI thread.
 */
package app.message;

import androidx.annotation.NonNull;

import com.whatsapp.away.AwaySettingsActivity;

public final class AwaySaveAndFinishCallback
        implements SaveCallback {
    public final AwaySettingsActivity activity;
    public final AwayState state;

    public AwaySaveAndFinishCallback(
            final AwaySettingsActivity activity,
            @NonNull final AwayState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onSaveAndFinish() {
        final AwaySettingsActivity activity = this.activity;
        activity.awaySettingsManager.save(
                state,
                null,
                false);
        // The runnable is queued only after save returns, so it runs once the save call has
        // completed, even when onSaveAndFinish is called off the UI thread.
        activity.runOnUiThread(new AwaySaveFinishedRunnable(activity));
    }
}
