/*
 * Translates the option picked in a mode selector into the activity's schedule mode and asks the
 * activity to react to it; oldMode is not used.
 */
package app.message;

import com.whatsapp.away.AwaySettingsActivity;

public final class AwayModeChangeCallback
        implements ModeChangeCallback {
    public final AwaySettingsActivity activity;

    public AwayModeChangeCallback(
            final AwaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onModeChanged(
            final int oldMode, final int newMode) {
        final AwaySettingsActivity activity = this.activity;
        // Map the selected option to the schedule mode.
        int scheduleMode;
        // Each option maps to the value one above it, so newMode 1 gives scheduleMode 2. Any value
        // outside 0 to 2 gives 0.
        switch (newMode) {
            case 0:
                scheduleMode = 1;
                break;
            case 1:
                scheduleMode = 2;
                break;
            case 2:
                scheduleMode = 3;
                break;
            default:
                scheduleMode = 0;
        }
        activity.scheduleMode = scheduleMode;
        activity.onScheduleModeChanged();
    }
}
