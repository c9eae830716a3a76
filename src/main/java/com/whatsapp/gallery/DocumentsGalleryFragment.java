/*
 * The documents tab. It queries the chat's document messages using the chat's numeric store id,
 * wraps the rows in a MessageCursor, and takes section dates from column 5. A tap toggles the
 * document while selection runs; otherwise it offers apps to view the document. A long press
 * starts or extends selection.
 */
package com.whatsapp.gallery;

import android.content.Intent;
import android.database.Cursor;

import com.whatsapp.contentprovider.MediaProvider;

import app.message.ConnectionState;
import app.message.CursorSectionAdapter;
import app.message.DatabaseHelper;
import app.message.DocumentGalleryAdapter;
import app.message.DocumentMessage;
import app.message.MediaMessageStore;
import app.message.MediaQueries;
import app.message.MessageCursor;
import app.message.SharedMediaIdsStore;

/**
 * The gallery's documents tab: the chat's documents by month. A tap opens a document, a long
 * press starts selection.
 */
public class DocumentsGalleryFragment extends CursorGalleryFragment {
    public DocumentGalleryAdapter adapter;

    @Override
    public CursorSectionAdapter createAdapter() {
        this.adapter = new DocumentGalleryAdapter(this);
        return this.adapter;
    }

    @Override
    public CursorSectionAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public Cursor query() {
        // The query's only argument is the chat's id in the jid store, looked up from the
        // gallery's jid on the worker thread.
        Cursor rows = DatabaseHelper.getInstance().getReadableDatabase().rawQuery(MediaQueries.DOCUMENT_MESSAGES,
                new String[]{String.valueOf(MediaMessageStore.getInstance().jidStore.getId(getGallery().jid))});
        return new MessageCursor(ConnectionState.getInstance(), getGallery().jid, rows, true);
    }

    @Override
    public int getDateColumn() {
        // Must match the position of the date column in DOCUMENT_MESSAGES, because the section
        // walk reads this column as a long.
        return 5;
    }

    public void onDocumentClicked(DocumentMessage message) {
        if (!toggleIfSelecting(message)) {
            // The document is exposed through a content URI for its shared row id, typed by its
            // mime type. The chosen app gets read permission on that URI.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(MediaProvider.getContentUri("media", SharedMediaIdsStore.getInstance().share(message.rowId)), message.mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, null));
        }
    }

    public boolean onDocumentLongClicked(DocumentMessage message) {
        return startSelection(message);
    }
}
