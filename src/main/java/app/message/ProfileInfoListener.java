/*
 * Keeps the profile screen in step with contact events: it switches the shown contact to the
 * user's own ID when that ID changes, and re-formats the subtitle when the user's own contact is
 * updated.
 */
package app.message;

import com.whatsapp.jid.UserJid;
import com.whatsapp.profile.ProfileInfoActivity;

public class ProfileInfoListener extends ContactListener {
    public final ProfileInfoActivity activity;

    public ProfileInfoListener(final ProfileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJidChanged(Jid2 newJid) {
        ProfileInfoActivity profileInfoActivity = this.activity;
        // Nothing happens until the screen has a contact ID, and null changes are ignored.
        if (profileInfoActivity.contactJid != null && newJid != null) {
            profileInfoActivity.meManager.refresh();
            // Only a change that equals the current own ID after the refresh is adopted; the
            // header is redrawn for it.
            if (newJid.equals(profileInfoActivity.meManager.meJid)) {
                profileInfoActivity.meManager.refresh();
                profileInfoActivity.contactJid = profileInfoActivity.meManager.meJid;
                profileInfoActivity.refreshHeader();
            }
        }
    }

    @Override
    public void onContactUpdated(UserJid userJid) {
        if (userJid != null) {
            ProfileInfoActivity profileInfoActivity = this.activity;
            profileInfoActivity.meManager.refresh();
            // Updates for other users are ignored; only the user's own contact re-formats the
            // subtitle.
            if (userJid.equals(profileInfoActivity.meManager.meJid)) {
                String subText = profileInfoActivity.subtitleFormatter.format();
                profileInfoActivity.subtitleView.setSubText(subText);
            }
        }
    }
}
