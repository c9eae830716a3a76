/*
 * Injects MediaViewActivity's dependencies at most once, using the LocationPickerComponent cast
 * from generatedComponent(), before the superclass onCreate runs.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.mediaview.MediaViewActivity;

public abstract class MediaViewActivityBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        // Repeated calls return here without asking for the component again.
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component = (LocationPickerComponent) generatedComponent();
        component.inject((MediaViewActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
