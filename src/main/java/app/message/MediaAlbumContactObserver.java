/*
 * Keeps the album screen in step with contact data: each of the three contact callbacks handled
 * here makes the album adapter rebind all rows, whichever contacts changed.
 */
package app.message;

import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;
import com.whatsapp.jid.UserJid;

import java.util.Collection;

public class MediaAlbumContactObserver extends ContactListener {

    public final MediaAlbumActivity activity;

    public MediaAlbumContactObserver(final MediaAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJidChanged(final Jid2 ignoredJid) {
        activity.albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserChanged(final UserJid ignoredUser) {
        activity.albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContactsChanged(final Collection<UserJid> ignoredUsers) {
        activity.albumAdapter.notifyDataSetChanged();
    }
}
