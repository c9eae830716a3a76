/*
 * Refreshes the edit screen's name field from the profile name store when the changed contact is
 * the user's own; null jids are ignored.
 */
package app.message;

import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;
import com.whatsapp.jid.UserJid;

public class SelfJidChangeListener extends ContactListener {
    public final EditBusinessProfileActivity activity;

    public SelfJidChangeListener(EditBusinessProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactChanged(UserJid jid) {
        if (jid == null) {
            return;
        }
        MeManager meManager = this.activity.meManager;
        // Loads the own-user state before meJid is read for the comparison.
        meManager.ensureLoaded();
        if (jid.equals(meManager.meJid)) {
            this.activity.nameField.setText(this.activity.profileNameStore.getName());
        }
    }
}
