/*
 * Describes an audio file as a gallery media item: it keeps the duration given at construction,
 * reports a wildcard audio MIME type and type code 3, and returns no thumbnail for any requested
 * size.
 */
package app.message;

import android.graphics.Bitmap;

import java.io.File;

public class AudioMediaItem extends MediaItemBase implements MediaItem {
    public final long duration;

    public AudioMediaItem(final File file, final long dateTaken, final long duration) {
        super(file, dateTaken);
        this.duration = duration;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public String getMimeType() {
        return "audio/*";
    }

    @Override
    public Bitmap getThumbnail(final int size) {
        return null;
    }

    @Override
    public int getType() {
        return 3;
    }
}
