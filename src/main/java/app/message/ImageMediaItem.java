/*
 * Describes a still image file as a gallery media item with zero duration and type code 0,
 * decoding its thumbnail from the file on demand.
 */
package app.message;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.whatsapp.util.Log;

import java.io.File;
import java.io.IOException;

public class ImageMediaItem extends MediaItemBase implements MediaItem {
    public ImageMediaItem(final File file, final long dateTaken) {
        super(file, dateTaken);
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public String getMimeType() {
        return "image/*";
    }

    @Override
    public Bitmap getThumbnail(final int size) {
        // Pixel budget for the decoder is twice the square of the edge size, so a size of 100
        // gives 20000.
        final long maxSize = 2L * size * size;
        try (final ParcelFileDescriptor open = ParcelFileDescriptor.open(super.file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            return BitmapDecoder.decode(size, maxSize, open);
        }
        catch (IOException | SecurityException ex) {
            Log.e("got exception decoding bitmap ", ex);
            return null;
        }
    }

    @Override
    public int getType() {
        return 0;
    }
}
