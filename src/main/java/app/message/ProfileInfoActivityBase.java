/*
 * Performs member injection for ProfileInfoActivity a single time, with onCreate invoking inject
 * before the superclass onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.profile.ProfileInfoActivity;

public abstract class ProfileInfoActivityBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        // The cast fails unless this object is a ProfileInfoActivity.
        component.inject((ProfileInfoActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
