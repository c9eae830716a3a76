/*
 * Wraps a raw cursor as an AbstractCursor: counts, column names and column reads are forwarded to
 * it, moves are mirrored into it, and the current row can be turned into a ChatMessage or
 * DocumentMessage. The raw cursor is a public field that can be replaced, and reads always go to
 * whichever cursor it currently holds. Closing closes both the wrapper and the raw cursor.
 */
package app.message;

import android.database.AbstractCursor;
import android.database.Cursor;

import java.io.File;

/**
 * A chat's message rows over a raw cursor that can be swapped for a fresh query (see
 * MediaMessageList.refresh); position is the row it stands on.
 */
public class MessageCursor extends AbstractCursor {
    public final ConnectionState connectionState;
    public final Jid2 jid;
    public final boolean ownsRows;
    public Cursor rawCursor;
    /**
     * Starts before the first row at -1, as AbstractCursor does; onMove keeps it equal to the new
     * position.
     */
    public int position = -1;

    public MessageCursor(ConnectionState connectionState, Jid2 jid, Cursor rawCursor, boolean ownsRows) {
        this.connectionState = connectionState;
        this.jid = jid;
        this.rawCursor = rawCursor;
        this.ownsRows = ownsRows;
    }

    /** The current row, as MediaUtils.fromCursor reads it. */
    public Cursor getRow() {
        return this;
    }

    /** The message of the current row (see MediaQueries): a document, or a plain media message. */
    public ChatMessage getMessage() {
        ChatMessage message;
        // Column 2 equal to 9 (MessageStore.DOCUMENT) builds a DocumentMessage from columns 3 to
        // 7. Any other value yields a bare ChatMessage that has only its row id and selectable
        // set.
        if (getInt(2) == 9) {
            DocumentMessage document = new DocumentMessage();
            // A null column 3 leaves the file null, because new File would throw on a null path.
            document.mediaData.file = isNull(3) ? null : new File(getString(3));
            document.mimeType = getString(4);
            document.date = getLong(5);
            document.pages = getInt(6);
            document.title = getString(7);
            message = document;
        } else {
            message = new ChatMessage();
        }
        message.rowId = getLong(0);
        message.selectable = true;
        return message;
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        this.position = newPosition;
        // The move succeeds only if the raw cursor reaches the same position; returning false
        // makes AbstractCursor report a failed move.
        return this.rawCursor.moveToPosition(newPosition);
    }

    @Override
    public int getCount() {
        return this.rawCursor.getCount();
    }

    @Override
    public String[] getColumnNames() {
        return this.rawCursor.getColumnNames();
    }

    @Override
    public String getString(int column) {
        return this.rawCursor.getString(column);
    }

    @Override
    public short getShort(int column) {
        return this.rawCursor.getShort(column);
    }

    @Override
    public int getInt(int column) {
        return this.rawCursor.getInt(column);
    }

    @Override
    public long getLong(int column) {
        return this.rawCursor.getLong(column);
    }

    @Override
    public float getFloat(int column) {
        return this.rawCursor.getFloat(column);
    }

    @Override
    public double getDouble(int column) {
        return this.rawCursor.getDouble(column);
    }

    @Override
    public boolean isNull(int column) {
        return this.rawCursor.isNull(column);
    }

    @Override
    public void close() {
        // Closes the wrapper first and then the raw cursor, so closing a MessageCursor also frees
        // the query it wraps.
        super.close();
        this.rawCursor.close();
    }
}
