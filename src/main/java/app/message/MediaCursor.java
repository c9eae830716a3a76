/*
 * Loads media items for one bucket from a content provider and turns each cursor row into a typed
 * item. A query URI is built once from the bucket id and a media filter and handed to the base
 * loader. queryCursor runs that URI with a fixed projection and the base class's sort order, and
 * createItem maps each row to an image, video or GIF item, or to null for rows it cannot use.
 * Deactivation and observer calls act on the current cursor only when one exists.
 */
package app.message;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

public class MediaCursor extends CursorLoaderBase {
    public static final Uri ITEMS_URI = Uri.parse("content://com.Business5.provider.media/items");
    public MediaCursor(AppContext context, Preferences sharedPreferences, PerfTimerFactory perfTimerFactory, ExternalFileValidator validator, String bucketId, int mediaType) {
        super(context, perfTimerFactory, validator, buildUri(bucketId, mediaType), 2, bucketId);
        
        
    }

    
    private static Uri buildUri(String bucketId, int mediaType) {
        Uri.Builder uriBuilder = ITEMS_URI.buildUpon().appendQueryParameter("bucketId", bucketId);

        // These filter codes differ from the row codes in createItem: 1, 2 and 4 pick images, GIFs
        // and videos, and any other value, such as 3, appends no include parameter at all.
        switch (mediaType) {
            case 1: 
                uriBuilder.appendQueryParameter("include", "images");
                break;
            case 2: 
                uriBuilder.appendQueryParameter("include", "gif");
                break;
            case 4: 
                uriBuilder.appendQueryParameter("include", "video");
                break;
        }
        
        return uriBuilder.build();
    }

    
    @Override
    public Cursor queryCursor() {
        return context.query(uri, MediaProjection.PROJECTION, null, null, getSortOrder());
    }

    
    @Override
    public MediaItem createItem(Cursor cursor) {
        String filePathString = cursor.getString(1);
        if (filePathString == null) {
            return null;
        }
        
        long dateTaken = cursor.getLong(2);
        // Column 5 holds the item's media type code
        short mediaType = cursor.getShort(5);
        File file = new File(filePathString);
        
        // Codes 3 and 13 both read their duration from column 6; any other code returns null, so
        // the row is skipped as an item.
        switch (mediaType) {
            case 1: 
                return new ImageMediaItem(file, dateTaken);
            case 3: 
                long duration = cursor.getLong(6);
                return new VideoItem(file, dateTaken, duration);
            case 13: 
                long gifDuration = cursor.getLong(6);
                return new GifMediaItem(file, dateTaken, gifDuration);
            default:
                return null;
        }
    }

    
    @Override
    public HashMap createEmptyMap() {
        return new HashMap();
    }

    
    @Override
    public void deactivate() {
        if (cursor != null) {
            cursor.deactivate();
            // The flag is set only when a cursor was actually deactivated; with no cursor the call
            // does nothing.
            deactivated = true;
        }
    }

    @Override
    public void registerContentObserver(ContentObserver observer) {
        if (cursor != null) {
            cursor.registerContentObserver(observer);
        }
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        if (cursor != null) {
            cursor.unregisterContentObserver(observer);
        }
    }

}
