/*
 * Injects SetStatus's members once via LocationPickerComponent, called from onCreate before
 * superclass initialization runs.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.status.SetStatus;

public abstract class SetStatusBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;
        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();
        // Throws ClassCastException unless the concrete activity is a SetStatus.
        component.inject((SetStatus) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
