/*
 * Runs one-time injection for NotifyContactsSelector on top of ContactSelectionHost: onCreate
 * calls inject, which casts generatedComponent() to LocationPickerComponent and injects this
 * activity.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.registration.NotifyContactsSelector;

public abstract class NotifyContactsSelectorBase extends ContactSelectionHost {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        // Requires the runtime object to be a NotifyContactsSelector.
        component.inject((NotifyContactsSelector) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
