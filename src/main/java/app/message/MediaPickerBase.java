/*
 * Injects MediaPicker's members at most once via the generated LocationPickerComponent, with
 * onCreate calling inject before delegating to the superclass.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.gallerypicker.MediaPicker;

public abstract class MediaPickerBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        // Set before injecting, so an exception during injection is not retried.
        injected = true;

        LocationPickerComponent component = (LocationPickerComponent) generatedComponent();
        component.inject((MediaPicker) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
