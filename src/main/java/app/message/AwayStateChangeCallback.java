/*
 * Logs an away state change and records the new value, after mapping, into the shared AwayState.
 * The old state is only logged.
 */
package app.message;

import androidx.annotation.NonNull;

public final class AwayStateChangeCallback
        implements StateChangeCallback {
    public final AwayState state;

    public AwayStateChangeCallback(
            @NonNull final AwayState state) {
        this.state = state;
    }

    @Override
    public final void onAwayStateChanged(
            final int oldState, final int newState) {
        final AwayState state = this.state;
        LogUtils.log("away-settings-activity"
                        + "/save-and-finish"
                        + "/away-state-changed"
                        + "/old state: ",
                oldState,
                " new state: ",
                newState
        );
        // Map the new away state to the recorded value.
        int awayState;
        // Known states 1, 2 and 3 are shifted up by two, so 2 becomes 4. Every other value,
        // including 0, is recorded as 2.
        switch (newState) {
            case 1:
                awayState = 3;
                break;
            case 2:
                awayState = 4;
                break;
            case 3:
                awayState = 5;
                break;
            default:
                awayState = 2;
        }
        state.awayState = awayState;
    }
    
}
