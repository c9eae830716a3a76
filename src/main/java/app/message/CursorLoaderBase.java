/*
 * Backs a media list with a content-provider cursor that is queried lazily. getCursor opens or
 * reopens the cursor. getItem and getCount both go through it, and getItem builds items from rows
 * through the subclass and caches them by position. refresh and close drop the cursor so the next
 * access queries again. All cursor and cache access in getCursor, getItem, close and refresh is
 * synchronized on the loader.
 */
package app.message;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A media list over a provider query, run on first use; items are made from their rows once and
 * kept by position until refresh. Items whose file cannot be read are left out (null).
 */
public abstract class CursorLoaderBase implements MediaList {
    public final AppContext context;
    public final PerfTimerFactory perfTimerFactory;
    public final ExternalFileValidator validator;
    public final Uri uri;
    public final int sortKind;
    public final String bucketId;
    /**
     * Maps a row position to its built item; only items that passed the file check are stored.
     */
    public final Map<Integer, MediaItem> items = new HashMap<>();
    public Cursor cursor;
    /**
     * When true, the next getCursor closes the current cursor and runs the query again.
     */
    public boolean deactivated;

    public CursorLoaderBase(AppContext context, PerfTimerFactory perfTimerFactory, ExternalFileValidator validator, Uri uri, int sortKind, String bucketId) {
        this.context = context;
        this.perfTimerFactory = perfTimerFactory;
        this.validator = validator;
        this.uri = uri;
        this.sortKind = sortKind;
        this.bucketId = bucketId;
    }

    public abstract Cursor queryCursor();

    public abstract MediaItem createItem(Cursor cursor);

    public abstract HashMap createEmptyMap();

    /** Lets go of the cursor's rows until the list is used again. */
    public abstract void deactivate();

    /** Sort kind 2 puts the newest first, any other the oldest. */
    public String getSortOrder() {
        return this.sortKind == 2 ? "datetaken DESC" : "datetaken ASC";
    }

    public synchronized Cursor getCursor() {
        if (this.cursor == null || this.deactivated) {
            if (this.cursor != null) {
                this.cursor.close();
            }
            // Timing starts just before the query, so the log line covers only queryCursor.
            long start = android.os.SystemClock.uptimeMillis();
            this.cursor = queryCursor();
            this.perfTimerFactory.log("media-cursor/query " + this.uri, start);
            this.deactivated = false;
        }
        return this.cursor;
    }

    @Override
    public synchronized MediaItem getItem(int position) {
        MediaItem item = this.items.get(position);
        Cursor rows = getCursor();
        // A cached item skips the row lookup; a position the cursor cannot reach, or a null
        // cursor, leaves the item null.
        if (item == null && rows != null && rows.moveToPosition(position)) {
            item = createItem(rows);
            // Only MediaItemBase items carry a file to check. A failed check returns null and
            // caches nothing, so that row is built and checked again on every call.
            if (item instanceof MediaItemBase && !this.validator.isValid(((MediaItemBase) item).file)) {
                item = null;
            }
            if (item != null) {
                this.items.put(position, item);
            }
        }
        return item;
    }

    @Override
    public int getCount() {
        Cursor rows = getCursor();
        // Asking only for the count still runs the query on first use.
        return rows == null ? 0 : rows.getCount();
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public synchronized void close() {
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
    }

    @Override
    public synchronized void refresh() {
        close();
        // The cache is cleared because its positions belong to the closed cursor, not to the one
        // the next query returns.
        this.items.clear();
    }

    @Override
    public HashMap<Integer, Integer> getSnapshot() {
        return createEmptyMap();
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
    }
}
