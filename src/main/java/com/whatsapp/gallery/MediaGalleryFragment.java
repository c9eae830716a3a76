/*
 * The photos and videos tab, built on MediaGalleryFragmentBase. It supplies a creator that loads
 * the chat's media messages into a MediaMessageList. It answers item clicks and the base's
 * selection calls from the gallery's shared selectionMap. While selecting, a click toggles the
 * item and rechecks only the tapped cell; otherwise the item opens in a viewer the user picks.
 */
package com.whatsapp.gallery;

import android.content.Intent;

import com.whatsapp.contentprovider.MediaProvider;

import app.message.ChatMessage;
import app.message.ConnectionState;
import app.message.MediaMessageStore;
import app.message.Jid2;
import app.message.LocaleProvider;
import app.message.MediaItem;
import app.message.MediaItemBase;
import app.message.MediaItemView;
import app.message.MediaListCreator;
import app.message.MediaMessageList;
import app.message.MultipleMediaSelection;
import app.message.SelectionListener;
import app.message.SharedMediaIdsStore;

import java.util.List;

/**
 * The gallery's photos and videos tab: the chat's media messages by month.
 */
public class MediaGalleryFragment extends MediaGalleryFragmentBase implements MultipleMediaSelection, SelectionListener {

    public MediaGalleryActivity getGallery() {
        return (MediaGalleryActivity) getActivity();
    }

    @Override
    public MediaListCreator getMediaListCreator() {
        // The jid is read when the creator is made and captured, so the creator itself never
        // touches the activity. Its mounted argument is ignored.
        Jid2 jid = getGallery().jid;
        return mounted -> {
            MediaMessageList list = new MediaMessageList(ConnectionState.getInstance(), MediaMessageStore.getInstance(), LocaleProvider.getInstance(), jid);
            // The cursor is loaded before returning, so the caller receives a filled list.
            list.loadCursor();
            return list;
        };
    }

    @Override
    public void onMediaItemClicked(MediaItem item, MediaItemView view) {
        ChatMessage message = ((MediaItemBase) item).message;
        // While selecting, only this message is toggled and only this cell's check is updated,
        // rather than rebinding the whole adapter.
        if (isSelectionActive()) {
            getGallery().toggleSelection(message);
            view.setChecked(isSelected(message));
            return;
        }
        // Shared the same way as documents: a content URI for the row's shared id, typed by the
        // item's mime type, with read permission for the chosen app.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(MediaProvider.getContentUri("media", SharedMediaIdsStore.getInstance().share(message.rowId)), item.getMimeType())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public boolean onMediaItemLongClicked(MediaItem item, MediaItemView view) {
        // Opens a selection if none is running, then goes through the click path, which now
        // toggles. In a fresh selection that selects the item. The press is always consumed.
        if (!isSelectionActive()) {
            getGallery().startSelection();
        }
        onMediaItemClicked(item, view);
        return true;
    }

    @Override
    public boolean isSelectionActive() {
        return getGallery().selectionMap != null;
    }

    @Override
    public boolean isSelected(ChatMessage message) {
        return getGallery().isSelected(message);
    }

    @Override
    public void select(List messages) {
        // Adds each message under its row id and requires a running selection. Unlike
        // toggleSelection, the action mode is not refreshed here.
        for (Object message : messages) {
            getGallery().selectionMap.put(((ChatMessage) message).rowId, (ChatMessage) message);
        }
        // A single rebind after the loop, not one per message.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void deselect(List messages) {
        // Removes by row id. The action mode is not finished here, even when the map becomes
        // empty.
        for (Object message : messages) {
            getGallery().selectionMap.remove(((ChatMessage) message).rowId);
        }
        this.adapter.notifyDataSetChanged();
    }

    /** The selection is gone: the cells drop their checks. */
    @Override
    public void onSelectionCleared() {
        // The adapter comes from the base and may still be null, in which case there is nothing to
        // redraw.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
