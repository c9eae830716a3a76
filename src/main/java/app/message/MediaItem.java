/*
 * The common view of one gallery or picker entry, whatever its source; the cells, the click
 * listeners and MediaItemBase all work through this interface.
 */
package app.message;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One item of a gallery or the media picker: a file with its date, kind and thumbnail.
 */
public interface MediaItem {
    Uri getUri();

    long getDateMillis();

    Bitmap getThumbnail(int size);

    /** 0 image, 1 video, 2 GIF, 3 audio, 4 document, -1 placeholder. */
    int getType();

    long getDuration();

    String getMimeType();
}
