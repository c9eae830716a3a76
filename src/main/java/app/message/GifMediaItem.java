/*
 * Describes a GIF file as a gallery media item with the duration given at construction, MIME type
 * image/gif and type code 2.
 */
package app.message;

import android.graphics.Bitmap;

import java.io.File;

public class GifMediaItem extends MediaItemBase implements MediaItem {
    public final long duration;

    public GifMediaItem(final File file, final long dateTaken, final long duration) {
        super(file, dateTaken);
        this.duration = duration;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public String getMimeType() {
        return "image/gif";
    }

    @Override
    public Bitmap getThumbnail(final int size) {
        // The requested size is ignored; the thumbnail comes from the GIF helper applied to the
        // file.
        return BitmapUtils.getGifThumbnail(super.file);
    }

    @Override
    public int getType() {
        return 2;
    }
}
