/*
 * Injects NewGroup's dependencies once through LocationPickerComponent, with onCreate doing the
 * injection before handing off to the superclass.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.group.NewGroup;

public abstract class NewGroupBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        // Marked first, so a failing injection leaves the flag true.
        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((NewGroup) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
