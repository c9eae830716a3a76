/*
 * Produces bitmaps for a quick-reply attachment. The cache key pairs the attachment URI with the
 * size bound, and loading chooses a method by the attachment's media type.
 */
package app.message;

import android.graphics.Bitmap;

import com.whatsapp.util.Log;

import java.io.IOException;

public class QuickReplyAttachmentBitmapLoader implements BitmapLoader {
    public final QuickReplyAttachment attachment;
    public final MediaFileUtils mediaFileUtils;
    public final int maxSize;

    public QuickReplyAttachmentBitmapLoader(MediaFileUtils mediaFileUtils, int maxSize, QuickReplyAttachment attachment) {
        this.mediaFileUtils = mediaFileUtils;
        this.maxSize = maxSize;
        this.attachment = attachment;
    }

    @Override
    public String getCacheKey() {
        // The key is the uri, then "-picker-", then maxSize. For example, uri u with maxSize 200
        // gives u-picker-200, so each size bound is cached separately.
        StringBuilder sb = new StringBuilder();
        sb.append(this.attachment.uri);
        sb.append("-picker-");
        sb.append(this.maxSize);
        return sb.toString();
    }

    @Override
    public Bitmap loadBitmap() {
        QuickReplyAttachment quickReplyAttachment = this.attachment;
        // Type 1 uses loadScaledBitmap with maxSize as both bounds. A load failure is logged and
        // falls through to return null.
        if (quickReplyAttachment.mediaType == 1) {
            try {
                return this.mediaFileUtils.loadScaledBitmap(quickReplyAttachment.uri, this.maxSize, this.maxSize);
            } catch (IOException | MediaException e) {
                Log.e("QuickReplyAttachmentBitmapLoader/unable-to-load-image", e);
            }
        } else {
            byte mediaType = quickReplyAttachment.mediaType;
            // Types 13 and 3 get a thumbnail of the resolved URI; any other type returns null.
            if (mediaType == 13 || mediaType == 3) {
                return BitmapUtils.createThumbnail(MediaUriUtils.resolveUri(quickReplyAttachment.uri));
            }
        }
        return null;
    }
}
