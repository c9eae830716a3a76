/*
 * Injects QrSheetDeepLinkActivity's members at most once, casting generatedComponent() to
 * LocationPickerComponent, and onCreate runs this before the superclass onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.qrcode.contactqr.QrSheetDeepLinkActivity;

public abstract class QrSheetDeepLinkActivityBase
        extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        // Any call after the first returns here without injecting again.
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((QrSheetDeepLinkActivity) this);
    };

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
