/*
 * Serves one chat's media messages as indexed gallery items backed by a database cursor.
 * loadCursor must run first: until then, getCount is 0, getItem returns only cached items, and
 * observer calls do nothing. Items are built lazily from cursor rows and cached by position.
 * refresh re-runs the query into the same MessageCursor and empties the cache.
 */
package app.message;

import android.database.ContentObserver;
import android.database.Cursor;

import com.whatsapp.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MediaMessageList implements MediaList {
    /**
     * Position-to-item cache; it is valid only for the current cursor contents and is cleared by
     * refresh.
     */
    public final Map<Integer, MediaItemBase> itemCache;
    public MessageCursor messageCursor;
    public final ConnectionState coreMessageStore;
    /**
     * Subtracted from the cursor's row count in getCount. Example: 50 rows with 2 hidden gives 48.
     * It is reset to zero by refresh.
     */
    public int hiddenCount;
    public final Jid2 jid;
    public final MediaMessageStore mediaMessageStore;
    public final LocaleProvider thumbCache;

    public MediaMessageList(ConnectionState messageStore, MediaMessageStore mediaMessageStore, LocaleProvider thumbCache, Jid2 jid) {
        this.itemCache = new HashMap<>();
        this.hiddenCount = 0;
        this.coreMessageStore = messageStore;
        this.mediaMessageStore = mediaMessageStore;
        this.thumbCache = thumbCache;
        this.jid = jid;
    }

    public Cursor queryCursor() {
        MediaMessageStore mediaMessageStore = this.mediaMessageStore;
        Jid2 chatJid = this.jid;
        StringBuilder sb = new StringBuilder("mediamsgstore/getMediaMessagesCursor:");
        sb.append(chatJid);
        Log.i(sb.toString());
        // The session is closed on both paths. A failure while closing after a query error is
        // swallowed, so the query's own throwable is the one rethrown. The returned cursor
        // outlives the session.
        DatabaseSession databaseSession = mediaMessageStore.databaseHolder.openSession();
        Cursor rawQuery;
        try {
            rawQuery = databaseSession.database.rawQuery(MediaQueries.MEDIA_MESSAGES, new String[]{String.valueOf(mediaMessageStore.jidStore.getId(chatJid))});
        } catch (Throwable th) {
            try {
                databaseSession.close();
            } catch (Throwable e) {
            }
            throw th;
        }
        databaseSession.close();
        return rawQuery;
    }

    public void loadCursor() {
        // Queries only once; later calls keep the existing cursor.
        if (this.messageCursor == null) {
            ConnectionState connectionState = this.coreMessageStore;
            Jid2 jid = this.jid;
            Cursor queryCursor = queryCursor();
            this.messageCursor = new MessageCursor(connectionState, jid, queryCursor, false);
        }
    }

    @Override
    public MediaItemBase getItem(int ordinal) {
        // The cache is read before taking the lock, so items already built are returned without
        // touching the cursor.
        MediaItemBase mediaItemBase = this.itemCache.get(ordinal);
        if (this.messageCursor == null || mediaItemBase != null) {
            return mediaItemBase;
        }
        MediaItemBase mediaItemBase2 = null;
        // Moving and reading the shared cursor is locked so two callers cannot interleave position
        // and row reads.
        synchronized (this) {
            if (this.messageCursor.moveToPosition(ordinal)) {
                mediaItemBase2 = MediaUtils.fromCursor(this.messageCursor.getRow(), this.thumbCache);
                // A row that cannot be turned into an item is not cached, so it is retried on the
                // next call.
                if (mediaItemBase2 != null) {
                    this.itemCache.put(ordinal, mediaItemBase2);
                }
            }
        }
        return mediaItemBase2;
    }

    @Override
    public void close() {
        if (this.messageCursor != null) {
            this.messageCursor.close();
        }
    }

    @Override
    public void refresh() {
        MessageCursor messageCursor = this.messageCursor;
        if (messageCursor != null) {
            // The new raw cursor is swapped into the existing MessageCursor, so whoever holds that
            // wrapper keeps working. Its position is then rewound before any row is read.
            Cursor queryCursor = queryCursor();
            Cursor cursor = messageCursor.rawCursor;
            messageCursor.rawCursor = queryCursor;
            cursor.close();
            messageCursor.position = -1;
            messageCursor.moveToPosition(-1);
        }
        // Ordinals may refer to different rows after the re-query, so cached items are discarded.
        this.itemCache.clear();
        this.hiddenCount = 0;
    }

    @Override
    public HashMap<Integer, Integer> getSnapshot() {
        // Always a new, empty map.
        return new HashMap<>();
    }

    @Override
    public void registerContentObserver(ContentObserver contentObserver) {
        if (this.messageCursor != null) {
            this.messageCursor.registerContentObserver(contentObserver);
        }
    }

    @Override
    public void unregisterContentObserver(ContentObserver contentObserver) {
        if (this.messageCursor != null) {
            this.messageCursor.unregisterContentObserver(contentObserver);
        }
    }

    @Override
    public int getCount() {
        return this.messageCursor == null ? 0 : this.messageCursor.getCount() - this.hiddenCount;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }
}
