/*
 * Performs one-time member injection for Licenses through the generated LocationPickerComponent,
 * triggered first thing in onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.Licenses;

public abstract class LicensesBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component = (LocationPickerComponent) generatedComponent();

        component.inject((Licenses) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate so injected fields exist when superclass setup executes.
        inject();
        super.onCreate(bundle);
    }
}
