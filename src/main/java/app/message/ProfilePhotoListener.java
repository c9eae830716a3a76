/*
 * Refreshes the profile photo view when a profile change matches the contact it shows.
 */
package app.message;

import com.whatsapp.profile.ViewProfilePhoto;

public final class ProfilePhotoListener implements ProfileChangeListener {
    public final ViewProfilePhoto photoFragment;

    public ProfilePhotoListener(ViewProfilePhoto photoFragment) {
        this.photoFragment = photoFragment;
    }

    @Override
    public final void onProfileChanged(Jid2 jid) {
        ViewProfilePhoto viewProfilePhoto = this.photoFragment;
        // Events come for any ID, so the view refreshes only when a contact is set and its ID
        // equals the changed one.
        if (viewProfilePhoto.contact != null && viewProfilePhoto.contact.getJid().equals(jid)) {
            viewProfilePhoto.refresh();
        }
    }
}
