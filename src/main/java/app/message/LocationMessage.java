/*
 * Holds a location message's coordinates and map download status, filled either by copying another
 * location message or by reading named columns from a database cursor; every constructor sets
 * messageType to 1.
 */
package app.message;

import android.database.Cursor;

public abstract class LocationMessage extends MessageBase {
    public double latitude;
    public double longitude;
    public int mapDownloadStatus;

    /**
     * Copies with includeMetadata true and the original's own media type.
     */
    public LocationMessage(LocationMessage original, MessageKey key, long timestamp) {
        this(original, key, timestamp, true, original.mediaType);
    }

    public LocationMessage(MessageKey key, long timestamp, byte mediaType) {
        super(key, timestamp, mediaType);
        this.messageType = 1;
        this.mapDownloadStatus = 0;
    }

    public LocationMessage(LocationMessage original, MessageKey key, long timestamp, boolean includeMetadata, byte mediaType) {
        super(original, key, timestamp, includeMetadata, mediaType);
        this.messageType = 1;
        this.latitude = original.latitude;
        this.longitude = original.longitude;
        this.mapDownloadStatus = original.mapDownloadStatus;
    }

    /**
     * Each getColumnIndexOrThrow throws IllegalArgumentException if the column is absent;
     * mapDownloadStatus keeps its current value.
     */
    public void loadFromCursor(Cursor cursor) {
        this.latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude"));
        this.longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"));
        getMediaData().setThumbnail(cursor.getBlob(cursor.getColumnIndexOrThrow("thumbnail")), true);
    }

    /**
     * Unlike loadFromCursor, this reads the download status but leaves the thumbnail untouched.
     */
    public void loadFromCursorWithDownloadStatus(Cursor cursor, MeManager meManager) {
        this.latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude"));
        this.longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"));
        this.mapDownloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow("map_download_status"));
    }

    public boolean hasCoordinates() {
        // Only both values being exactly 0.0 means no coordinates, so (0.0, 12.5) returns true.
        return (this.longitude == 0.0d && this.latitude == 0.0d) ? false : true;
    }
}
