/*
 * Passes the media utils, maxSize and the media unchanged to QuickReplyAttachmentBitmapLoader.
 */
package app.message;

/**
 * Loads the thumbnail of a stored quick reply's media, as QuickReplyAttachmentBitmapLoader does.
 */
public class QuickReplyMediaBitmapLoader extends QuickReplyAttachmentBitmapLoader {
    public QuickReplyMediaBitmapLoader(MediaFileUtils mediaFileUtils, int maxSize, QuickReplyMedia media) {
        super(mediaFileUtils, maxSize, media);
    }
}
