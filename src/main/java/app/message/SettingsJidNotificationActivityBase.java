/*
 * Injects SettingsJidNotificationActivity's dependencies once via LocationPickerComponent through
 * the injectMembers hook, which onCreate calls before JidNotificationHostActivity's onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.SettingsJidNotificationActivity;

public abstract class SettingsJidNotificationActivityBase
        extends JidNotificationHostActivity {

    public boolean injected = false;

    @Override
    public void injectMembers() {
        // Repeated injectMembers calls stop here, so the component is requested at most once per
        // instance.
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((SettingsJidNotificationActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        injectMembers();
        super.onCreate(bundle);
    }
}
