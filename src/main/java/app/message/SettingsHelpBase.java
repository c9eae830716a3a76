/*
 * Runs member injection for SettingsHelp at most once, casting generatedComponent() to
 * LocationPickerComponent, from onCreate ahead of the superclass.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.SettingsHelp;

public abstract class SettingsHelpBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        // Set before injection, so a failure there is not retried.
        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((SettingsHelp) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
