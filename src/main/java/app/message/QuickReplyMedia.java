/*
 * Attachment plus caption; uri and type go to QuickReplyAttachment, the caption stays here.
 */
package app.message;

import android.net.Uri;

/**
 * A stored quick reply's media attachment, with its caption.
 */
public class QuickReplyMedia extends QuickReplyAttachment {
    public final String caption;

    public QuickReplyMedia(Uri uri, byte mediaType, String caption) {
        super(uri, mediaType);
        this.caption = caption;
    }
}
