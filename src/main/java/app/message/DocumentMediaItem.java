package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class DocumentMediaItem extends MediaItemBase implements MediaItem {
    public final LocaleProvider thumbCache;
    public final long pageCount;
    public final String mimeType;

    public DocumentMediaItem(final LocaleProvider messageThumbCache, final File file, final long dateTaken, final long pages, final String mime) {
        super(file, dateTaken);
        this.thumbCache = messageThumbCache;
        this.pageCount = pages;
        this.mimeType = mime;
    }

    @Override
    public long getDuration() {
        return this.pageCount;
    }

    @Override
    public String getMimeType() {
        if (this.mimeType != null) {
            return this.mimeType;
        }
        return "application/*";
    }

    @Override
    public Bitmap getThumbnail(final int size) {
        final LocaleProvider cache = this.thumbCache;
        final ChatMessage message = super.message;
        // Lookup, loading and decoding all run while holding the cache's monitor, so callers
        // sharing one cache are serialized.
        synchronized (cache) {
            ThreadChecks.checkThread();
            Bitmap bitmap = cache.getCached(message);
            if (bitmap == null) {
                // Not cached: decode the thumbnail stored with the message
                final MessageThumbnail thumbnail = message.getThumbnailData();
                if (thumbnail == null || thumbnail.isUnavailable()) {
                    // Missing thumbnail data, or data flagged unavailable, means no thumbnail at
                    // all.
                    return null;
                }
                cache.thumbnailLoader.load(thumbnail);
                final byte[] bytes = thumbnail.getBytes();
                if (bytes != null) {
                    // Decoding happens only when the loaded thumbnail has bytes; otherwise the
                    // null from the cache lookup is returned.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, LocaleProvider.DECODE_OPTIONS);
                }
            }
            return bitmap;
        }
    }

    @Override
    public int getType() {
        return 4;
    }
}
