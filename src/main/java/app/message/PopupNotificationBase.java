/*
 * Injects PopupNotification's members at most once from onCreate, ahead of BaseActivity's own
 * onCreate, using the LocationPickerComponent from generatedComponent().
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.notification.PopupNotification;

public abstract class PopupNotificationBase extends BaseActivity {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag turns every further inject call into a no-op.
        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((PopupNotification) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
