/*
 * Injects the dependencies of Settings a single time through LocationPickerComponent, with
 * onCreate calling inject before the superclass.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.Settings;

public abstract class SettingsBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag prevents a second injection on repeated inject calls.
        injected = true;
        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((Settings) this);

    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
