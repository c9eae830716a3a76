/*
 * Performs one-time injection for SettingsAccount using the component returned by
 * generatedComponent(), invoked at the top of onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.SettingsAccount;

public abstract class SettingsAccountBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((SettingsAccount) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Placed before super.onCreate so injected fields exist during superclass setup.
        inject();
        super.onCreate(bundle);
    }
}
