/*
 * Injects the members of SettingsNotifications once through the generated LocationPickerComponent,
 * invoked from onCreate before NotificationsHostActivity's own onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.SettingsNotifications;

public abstract class SettingsNotificationsBase extends NotificationsHostActivity {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        // The cast throws at runtime unless this object is a SettingsNotifications.
        component.inject((SettingsNotifications) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
