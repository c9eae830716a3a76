/*
 * Injects MyStatusesActivity's members through the generated LocationPickerComponent the first
 * time inject runs, which onCreate triggers before calling MyStatusesHostActivity's onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.status.playback.MyStatusesActivity;

public abstract class MyStatusesActivityBase extends MyStatusesHostActivity {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return; // don't inject again
        }
        injected = true; // mark as having completed injection

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((MyStatusesActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection must precede super.onCreate so dependencies are in place during superclass
        // setup.
        inject();
        super.onCreate(bundle);
    }
}
