/*
 * Picks which album row takes part in the shared-element transition. Among the first three
 * messages, the first row that is on screen and either starts at or below the list top or spans
 * the full list height gets its two transition names mapped. Every other message in those three
 * has both names removed from the map.
 */
package app.message;

import android.app.SharedElementCallback;
import android.view.View;

import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;

import java.util.List;
import java.util.Map;

public class MediaAlbumTransitionListener extends SharedElementCallback {

    public final MediaAlbumActivity activity;

    public MediaAlbumTransitionListener(final MediaAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapSharedElements(final List<String> names,
                                    final Map<String, View> elements) {

        final MediaAlbumActivity activity = this.activity;
        final List<ChatMessage> messages = activity.albumAdapter.messages;
        if (messages == null) {
            return;
        }

        // Only the first three messages are considered; the first visible one is shared.
        boolean added = false;
        int count = 0;
        for (final ChatMessage chatMessage : messages) {

            // The fourth message ends the loop, so later messages are neither added nor removed.
            if(++count > 3) {
                return;
            }

            final View row = activity.getAlbumListView().findViewWithTag(chatMessage.key);
            if (row != null && !added) {

                final int top = row.getTop();
                // A row with a top of -20 counts if its bottom reaches the list height, but not if
                // it ends inside the list.
                if (top >= 0 || top < 0 && row.getBottom() >= activity.getAlbumListView().getHeight()) {

                    addSharedElement(names, elements, MediaTransitionNames.forKey(chatMessage.key.toString()));
                    addSharedElement(names, elements, MediaTransitionNames.forMessage(chatMessage));

                    added = true;
                    continue;
                }
            }

            elements.remove(MediaTransitionNames.forKey(chatMessage.key.toString()));
            elements.remove(MediaTransitionNames.forMessage(chatMessage));

        }

    }

    /**
     * Adds a name only when it is not yet mapped and a view carrying it exists under the album
     * list, so names and elements are updated together.
     */
    public void addSharedElement(final List<String> names, final Map<String, View> elements, final String transitionName) {
        if (!elements.containsKey(transitionName)) {
            final View v = TransitionViews.findView(activity.getAlbumListView(), transitionName);
            if (v != null) {
                names.add(transitionName);
                elements.put(transitionName, v);
            }
        }
    }
}
