/*
 * Produces a preview bitmap for one media preview item at a target size, applying that item's
 * edits. Images are decoded from their file with edit parameters added to the URI, and videos give
 * the frame at the start of their trim range. A colour filter and a doodle overlay are then drawn
 * on a mutable copy when they are present. getKey combines the URI, the size and a hash of the
 * edit settings, so each different edit gets its own cache entry.
 */
package app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import com.whatsapp.filter.FilterUtils;
import com.whatsapp.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class QuickReplyPreviewBitmapLoader implements BitmapLoader {
    public final Context context;
    public final EmojiLoader emojiLoader;
    public final FilterManager filterManager;
    public final MediaFileUtils mediaFileUtils;
    public final MediaPreviewItem mediaPreviewItem;
    public final WhatsAppLocale whatsAppLocale;
    public final StickerImageFileLoader stickerImageFileLoader;
    public final int targetSize;

    public QuickReplyPreviewBitmapLoader(Context context, EmojiLoader emojiLoader, FilterManager filterManager, MediaFileUtils mediaFileUtils, WhatsAppLocale whatsAppLocale, MediaPreviewItem mediaPreviewItem, StickerImageFileLoader stickerImageFileLoader, int targetSize) {
        this.emojiLoader = emojiLoader;
        this.filterManager = filterManager;
        this.mediaFileUtils = mediaFileUtils;
        this.whatsAppLocale = whatsAppLocale;
        this.mediaPreviewItem = mediaPreviewItem;
        // Only the application context is stored, so the loader does not keep the caller's
        // context.
        this.context = context.getApplicationContext();
        this.stickerImageFileLoader = stickerImageFileLoader;
        this.targetSize = targetSize;
    }

    @Override
    public String getKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mediaPreviewItem.uri.toString());
        sb.append("-preview-");
        sb.append(this.targetSize);
        sb.append(",");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.mediaPreviewItem.getDoodleData());
        sb2.append(this.mediaPreviewItem.getRotation());
        sb2.append(this.mediaPreviewItem.getAspectRatio());
        sb2.append(this.mediaPreviewItem.getCropRect());
        sb2.append(this.mediaPreviewItem.getMediaType());
        sb2.append(this.mediaPreviewItem.getTrimRange());
        sb2.append(this.mediaPreviewItem.getFilterId());
        // The edit fields are hashed together, giving a key of the form
        // "<uri>-preview-<size>,<hash>"; changing any of them, such as the rotation or filter,
        // gives a new key.
        sb.append(sb2.toString().hashCode());
        return sb.toString();
    }

    @Override
    public Bitmap loadBitmap() {
        Bitmap bitmap;
        MediaPreviewItem item = this.mediaPreviewItem;
        Number mediaType = item.getMediaType();
        // A missing media type counts as 0, which falls through to a null bitmap.
        byte type = 0;
        if (mediaType != null) {
            type = mediaType.byteValue();
        }
        if (type == 1) {
            Uri.Builder builder = Uri.fromFile(item.getImageFile()).buildUpon();
            // Edit parameters are added to the file URI so the decode step can use them.
            MediaFileUtils.appendEditParams(item, builder);
            try {
                bitmap = this.mediaFileUtils.decodeSampledBitmap(builder.build(), this.targetSize, this.targetSize);
            } catch (IOException | MediaDecodeException e) {
                Log.e("QuickReplyPreviewBitmapLoader/Error Loading image", e);
                // A failed decode gives null, which is returned below with no filter or overlay.
                bitmap = null;
            }
        } else if (type == 3 || type == 13) {
            Point size = item.getTrimRange();
            long startMillis = 0;
            if (size != null) {
                // The trim range's x is the start in milliseconds, e.g. 1500 becomes 1,500,000
                // microseconds for the frame lookup.
                startMillis = (long) size.x;
            }
            bitmap = BitmapUtils.extractVideoFrame(item.getVideoFile(), new VideoFrameOptions(TimeUnit.MILLISECONDS.toMicros(startMillis)));
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            return bitmap;
        }
        int filterID = item.getFilterId();
        String caption = item.getDoodleData();
        // With no filter and no doodle data, the decoded bitmap is returned as it is, with no
        // copy.
        if (filterID == 0 && TextUtils.isEmpty(caption)) {
            return bitmap;
        }
        // Work on a mutable copy so the filter and the overlay can be applied
        Bitmap clone = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (filterID != 0) {
            clone = FilterUtils.applyFilter(clone, filterID, false, this.filterManager);
        }
        // The filter may return null, in which case null is returned without drawing the doodle.
        if (clone == null || TextUtils.isEmpty(caption)) {
            return clone;
        }
        DoodleRenderer renderer = DoodleRenderer.create(caption, this.context, this.emojiLoader, this.whatsAppLocale, this.stickerImageFileLoader);
        // If no renderer can be built from the doodle data, the filtered copy is returned without
        // an overlay.
        if (renderer != null) {
            renderer.draw(clone, renderer.bounds);
        }
        return clone;
    }
}
