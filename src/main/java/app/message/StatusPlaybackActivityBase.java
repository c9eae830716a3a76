/*
 * Injects StatusPlaybackActivity's members once via LocationPickerComponent from onCreate, before
 * the superclass receives the saved instance state.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.status.playback.StatusPlaybackActivity;

public abstract class StatusPlaybackActivityBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        // Requires the runtime object to be a StatusPlaybackActivity, otherwise the cast throws.
        component.inject((StatusPlaybackActivity) this);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        inject();
        super.onCreate(savedInstance);
    }
}
