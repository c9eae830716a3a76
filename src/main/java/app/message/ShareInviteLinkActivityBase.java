/*
 * Injects ShareInviteLinkActivity's members once via LocationPickerComponent, called from onCreate
 * ahead of InviteLinkHostActivity's onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.shareinvitelink.ShareInviteLinkActivity;

public abstract class ShareInviteLinkActivityBase
        extends InviteLinkHostActivity {

    public boolean injected = false;

    @Override
    public void inject() {
        // After the first call this returns immediately, so later inject calls never reach
        // generatedComponent.
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((ShareInviteLinkActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
