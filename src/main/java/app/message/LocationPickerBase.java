/*
 * Runs dependency injection once through the generated component, passing this activity cast to
 * LocationPicker.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.location.LocationPicker;

public abstract class LocationPickerBase extends BizActivityBase {
    public boolean injected;

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate, so injected fields are set first.
        inject();
        super.onCreate(bundle);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((LocationPickerComponent) generatedComponent()).injectLocationPicker((LocationPicker) this);
        }
    }
}
