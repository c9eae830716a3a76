/*
 * Injects RestoreFromConsumerDatabaseActivity's dependencies at most once through the generated
 * LocationPickerComponent, triggered from onCreate ahead of the superclass.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.registration.directmigration.RestoreFromConsumerDatabaseActivity;

public abstract class RestoreFromConsumerDatabaseActivityBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        // The flag is set before injecting, so a throwing injection is not retried on later calls.
        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((RestoreFromConsumerDatabaseActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
