/*
 * Counts the rows a content query returns, opening a cursor over the whole uri and closing it
 * straight away.
 */
package app.message;

import android.database.Cursor;
import android.net.Uri;

/**
 * Counts the rows a content provider holds.
 */
public final class ContactCountHelper {
    private ContactCountHelper() {
    }

    /** The number of rows under the uri, or null when the provider gives none. */
    public static Number count(AppContext appContext, Uri uri) {
        // Try-with-resources skips close for a null resource, so a provider that returns no cursor
        // yields null rather than throwing.
        try (Cursor cursor = appContext.query(uri, null, null, null, null)) {
            return cursor == null ? null : cursor.getCount();
        }
    }
}
