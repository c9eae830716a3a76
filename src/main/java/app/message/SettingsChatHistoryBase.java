/*
 * Injects SettingsChatHistory's members once through LocationPickerComponent; here the hook is
 * injectMembers rather than inject, and onCreate calls it before ChatHistoryHostActivity's
 * onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.SettingsChatHistory;

public abstract class SettingsChatHistoryBase extends ChatHistoryHostActivity {

    public boolean injected = false;

    @Override
    public void injectMembers() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        // Requires the runtime object to be a SettingsChatHistory.
        component.inject((SettingsChatHistory) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        injectMembers();
        super.onCreate(bundle);
    }
}
