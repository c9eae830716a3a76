/*
 * Links gallery rows to views. getKey uses the URI's full string as the cache key, and
 * setThumbnail shows a bitmap or a placeholder. fromCursor turns a media query row into a typed
 * gallery item linked to a selectable message.
 */
package app.message;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * Gallery helpers: the cache key of an item, a loaded thumbnail onto its view, and a media message
 * row (see MediaQueries.MEDIA_MESSAGES) as a gallery item.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static String getKey(Uri uri) {
        return uri.toString();
    }

    /** Shows the thumbnail, or the placeholder colour with no image when there is none. */
    public static void setThumbnail(MediaItemView view, MediaItem item, Bitmap thumb, int placeholderColor, int cornerRadius, boolean fresh) {
        if (thumb == null) {
            // Centring with no image leaves only the background colour visible.
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setBackgroundColor(placeholderColor);
            view.setImageDrawable(null);
            return;
        }
        CenterCropImageLoadCallback.INSTANCE.onImageLoaded(new ImageLoadRequest(view), thumb, !fresh);
        // When fresh is true, the view fades from fully transparent to opaque over 150 ms.
        if (fresh) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(150);
        }
    }

    /** The row's item by its media type (1 image, 3 video, 13 GIF), or null for another type or no file. */
    public static MediaItemBase fromCursor(Cursor cursor, LocaleProvider thumbCache) {
        // Column 3 is the file path; a row without one is skipped before its type is checked.
        String path = cursor.getString(3);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        long date = cursor.getLong(5);
        MediaItemBase item;
        switch (cursor.getInt(2)) {
            case 1:
                item = new ImageMediaItem(file, date);
                break;
            case 3:
                // Videos and GIFs also read column 6, the duration; images do not.
                item = new VideoItem(file, date, cursor.getLong(6));
                break;
            case 13:
                item = new GifMediaItem(file, date, cursor.getLong(6));
                break;
            default:
                return null;
        }
        // The item's message carries only the row id and is marked selectable; its other fields
        // keep their defaults.
        ChatMessage message = new ChatMessage();
        message.rowId = cursor.getLong(0);
        message.selectable = true;
        item.message = message;
        return item;
    }
}
