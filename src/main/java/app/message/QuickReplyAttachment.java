/*
 * Immutable pair of a media uri and its type byte, both fixed at construction and shared by
 * QuickReplyMedia.
 */
package app.message;

import android.net.Uri;

/**
 * A media file attached to a quick reply: its address and media type (1 image, 3 video, 13 gif).
 */
public class QuickReplyAttachment {
    public final Uri uri;
    public final byte mediaType;

    public QuickReplyAttachment(Uri uri, byte mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }
}
