/*
 * Wraps the away settings screen so that closing it can be passed as a Runnable, for example as
 * the onSaved callback of AwaySettingsManager.save.
 */
package app.message;

import com.whatsapp.away.AwaySettingsActivity;

/**
 * Closes the away settings screen once its settings are saved.
 */
public final class AwaySaveFinishedRunnable implements Runnable {
    public final AwaySettingsActivity activity;

    public AwaySaveFinishedRunnable(AwaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
