/*
 * Injects members into InviteGroupParticipantsActivity once, through the LocationPickerComponent
 * obtained from generatedComponent(), and does so at the start of onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.invites.InviteGroupParticipantsActivity;

public abstract class InviteGroupParticipantsBase extends BizActivityBase {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component = (LocationPickerComponent) generatedComponent();

        // Throws ClassCastException unless this object is an InviteGroupParticipantsActivity.
        component.inject((InviteGroupParticipantsActivity) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
