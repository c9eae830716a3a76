/*
 * Holds the column list, in fixed order, for queries of the media provider; the private
 * constructor stops instances.
 */
package app.message;

/**
 * The columns of the media provider's items: id, file path, date taken, bucket, MIME type, media
 * type (1 image, 3 video, 13 GIF) and duration.
 */
public final class MediaProjection {
    public static final String[] PROJECTION = {"_id", "_data", "datetaken", "bucket_id", "mime_type", "media_type", "duration"};

    private MediaProjection() {
    }
}
