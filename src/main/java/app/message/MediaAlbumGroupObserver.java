/*
 * Rebinds every row of the album adapter whenever a group changes, without looking at which jid
 * changed.
 */
package app.message;

import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;

public class MediaAlbumGroupObserver extends JidRowListener {
    public final MediaAlbumActivity activity;

    public MediaAlbumGroupObserver(final MediaAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupChanged(final Jid2 ignoredJid) {
        this.activity.albumAdapter.notifyDataSetChanged();
    }

}
