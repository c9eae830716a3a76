package com.whatsapp.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.message.CursorSectionAdapter;
import app.message.EmojiLoader;
import app.message.Jid2;
import app.message.LinkItemHolder;
import app.message.LinksGalleryAdapter;
import app.message.MediaThumbLoader;
import app.message.MessageStore;

/**
 * The gallery's links tab: the chat's text messages with links, by month, each with its link's
 * preview. A tap opens the link, a long press starts selection.
 */
public class LinksGalleryFragment extends CursorGalleryFragment {
    /** The chat's text messages with a link (argument: the chat's jid), newest first. */
    public static final String LINK_MESSAGES = "SELECT _id, key_remote_jid, data, 0 AS link_index, receipt_server_timestamp FROM messages"
            + " WHERE key_remote_jid = ? AND media_wa_type = 0 AND (data LIKE '%http://%' OR data LIKE '%https://%') ORDER BY _id DESC";

    public final EmojiLoader emojiLoader = EmojiLoader.getInstance();
    /**
     * Supplies the database that the link query runs on.
     */
    public final MessageStore connectionState = MessageStore.getInstance();
    public final MediaThumbLoader mediaLoader = new MediaThumbLoader();
    public Jid2 jid;
    public LinksGalleryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before super.onCreateView, which starts the reload whose query reads this
        // field.
        this.jid = getGallery().jid;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public CursorSectionAdapter createAdapter() {
        this.adapter = new LinksGalleryAdapter(this);
        return this.adapter;
    }

    @Override
    public CursorSectionAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public Cursor query() {
        // The jid's raw string is the only argument. Every row carries a constant link_index of 0.
        return this.connectionState.getDatabase().rawQuery(LINK_MESSAGES, new String[]{this.jid.getRawString()});
    }

    @Override
    public int getDateColumn() {
        // Column 4 is receipt_server_timestamp in LINK_MESSAGES; changing that select list means
        // changing this number.
        return 4;
    }

    public void onLinkClicked(LinkItemHolder holder) {
        // Outside selection, a link with no preview URL does nothing when tapped.
        if (!toggleIfSelecting(holder.message) && holder.previewUrl != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(holder.previewUrl)));
        }
    }

    public boolean onLinkLongClicked(LinkItemHolder holder) {
        return startSelection(holder.message);
    }
}
