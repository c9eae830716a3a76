/*
 * Rebinds every row of the album adapter whenever the set of jids changes, without looking at the
 * set's contents.
 */
package app.message;

import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;

import java.util.Set;

public class MediaAlbumSetObserver extends JidSetListener {

    public final MediaAlbumActivity activity;

    public MediaAlbumSetObserver(final MediaAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJidsChanged(final Set<Jid2> ignoredset) {
        activity.albumAdapter.notifyDataSetChanged();
    }
}
