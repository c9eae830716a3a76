/*
 * Injects ProfilePhotoReminder's dependencies once via LocationPickerComponent; onCreate triggers
 * it before delegating upward.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.profile.ProfilePhotoReminder;

public abstract class ProfilePhotoReminderBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // Set ahead of the inject call, so an injection that throws is not attempted again.
        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((ProfilePhotoReminder) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
