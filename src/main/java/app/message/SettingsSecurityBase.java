/*
 * Performs a single injection for SettingsSecurity via LocationPickerComponent, triggered at the
 * start of onCreate before the superclass runs.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.SettingsSecurity;

public abstract class SettingsSecurityBase
        extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        // Marked first, so an injection that throws is skipped on later calls.
        injected = true;

        LocationPickerComponent component = (LocationPickerComponent) generatedComponent();

        component.inject((SettingsSecurity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
