/*
 * Save-and-finish hook that only writes a log line and sets defaultMessageUsed on the shared
 * AwayState. It neither saves nor closes anything itself.
 */
package app.message;

import androidx.annotation.NonNull;

import com.whatsapp.util.Log;

public final class AwaySaveDefaultCallback
        implements SaveCallback {
    public final AwayState state;

    public AwaySaveDefaultCallback(
            @NonNull final AwayState state) {
        this.state = state;
    }

    @Override
    public final void onSaveAndFinish() {
        final AwayState state = this.state;
        Log.i("away-settings-activity"
                + "/save-and-finish"
                + "/using default message");
        state.defaultMessageUsed = true;
    }
}
