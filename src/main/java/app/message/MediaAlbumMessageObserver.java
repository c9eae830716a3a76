/*
 * Reacts to message store events for the media album screen. An update to an album message
 * refreshes its row when the row is on screen, or is queued in pendingUpdateKeys when it is not.
 * Starring records keys in starredKeys. Deletion removes matching entries from the adapter list,
 * then closes the screen if nothing is left or refreshes the album.
 */
package app.message;

import android.view.View;

import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;
import com.whatsapp.jid.UserJid;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MediaAlbumMessageObserver extends MessageCallbackBase {

    public final MediaAlbumActivity activity;

    public MediaAlbumMessageObserver(final MediaAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageUpdated(final ChatMessage chatMessage, final int state) {

        final MediaAlbumActivity activity = this.activity;
        final MediaAlbumAdapter adapter = activity.albumAdapter;
        final MessageKey key = chatMessage.key;
        if (adapter.containsMessage(key)) {

            final View row = activity.getAlbumListView().findViewWithTag(key);
            if (row != null) {

                final MediaRowView mediaRow = (MediaRowView) row;
                // The row was found by this key as its tag, so a mismatch is treated as a broken
                // state and throws.
                if (!mediaRow.matchesKey(key)) {
                    throw new IllegalStateException();
                }

                // State 8 on the same message object only refreshes the status, and state 12 on
                // the same object only refreshes the details. Any other state, or a different
                // object with the same key, falls through to a full bind.
                if (state != 8) {
                    if (state == 12 && mediaRow.getFMessage() == chatMessage) {
                        mediaRow.refreshDetails();
                        return;
                    }
                } else if (mediaRow.getFMessage() == chatMessage) {
                    mediaRow.refreshStatus();
                    return;
                }

                mediaRow.bind(chatMessage, true);
                return;
            }

            // Row is not on screen; remember the key for later.
            final AbstractCollection pendingKeys = activity.pendingUpdateKeys;
            // The contains check keeps each pending key in the queue only once.
            if (!pendingKeys.contains(key)) {
                pendingKeys.add(key);
            }
        }
    }

    @Override
    public void onMessagesStarred(Collection<ChatMessage> set, Jid2 ignoredJid, Map<String, Integer> ignoredTags, boolean ignoredState) {
        if (set == null) {
            return;
        }

        boolean changed = false;
        for (final ChatMessage chatMessage : set) {

            final MediaAlbumActivity activity = this.activity;
            final MediaAlbumAdapter adapter = activity.albumAdapter;
            final MessageKey key = chatMessage.key;

            if (adapter.containsMessage(key)) {
                activity.starredKeys.add(key);
                changed = true;
            }
        }

        // One notification covers the whole batch, and none is sent when no starred message
        // belongs to this album.
        if (changed) {
            this.activity.albumAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onMessagesDeleted(Collection<ChatMessage> messages, Map<String, Integer> ignoredTags, Map<UserJid, Integer> ignoredJids) {

        final MediaAlbumActivity activity = this.activity;
        final MediaAlbumAdapter adapter = activity.albumAdapter;

        final List<ChatMessage> adapterMessages = activity.albumAdapter.messages;
        // Without an adapter list, removal is skipped, but the empty check below still runs.
        if (adapterMessages != null) {

            boolean removedAny = false;
            for (final ChatMessage message : messages) {

                int index = 0;
                for (final ChatMessage messageInAdapter : adapterMessages) {

                    if (messageInAdapter.key.equals(message.key)) {
                        // Only the first entry with a matching key is removed, and the break
                        // leaves the for-each loop straight away, so the iterator never moves on
                        // over the changed list.
                        adapterMessages.remove(index);
                        removedAny = true;
                        break;
                    }
                    
                    index++;
                }

            }

            if (removedAny) {
                adapter.notifyDataSetChanged();
            }
        }

        if (activity.albumAdapter.isEmpty()) {
            activity.finish();
        } else {
            activity.refreshAlbum();
        }
    }
}
