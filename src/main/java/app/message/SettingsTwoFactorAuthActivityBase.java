/*
 * Injects SettingsTwoFactorAuthActivity's dependencies at most once through the component from
 * generatedComponent(), with onCreate doing so before superclass setup.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.twofactor.SettingsTwoFactorAuthActivity;

public abstract class SettingsTwoFactorAuthActivityBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((SettingsTwoFactorAuthActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must stay ahead of super.onCreate so fields are injected before superclass code
        // executes.
        inject();
        super.onCreate(bundle);
    }
}
