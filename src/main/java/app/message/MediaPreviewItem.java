/*
 * Describes one attachment by its URI and media type, which are final. The edit settings are plain
 * mutable fields that the preview screens set directly and read back through getters.
 */
package app.message;

import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;

/**
 * One media file being attached, with its edits: filter, doodle, rotation, crop and trim.
 */
public class MediaPreviewItem {
    public final Uri uri;
    public final byte mediaType;
    public int filterId;
    public String doodleData;
    public int rotation;
    public Rect cropRect;
    public Point trimRange;

    public MediaPreviewItem(Uri uri, byte mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }

    public String getDoodleData() {
        return doodleData;
    }

    public int getRotation() {
        return rotation;
    }

    /** Width over height of the crop, or 0 when not cropped. */
    public float getAspectRatio() {
        // The height check keeps a zero-height crop from giving Infinity or NaN. A 400 by 300 crop
        // gives 1.333 and a missing crop gives 0. The cast to float keeps the fraction that int
        // division would lose.
        return cropRect == null || cropRect.height() == 0 ? 0 : cropRect.width() / (float) cropRect.height();
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public Number getMediaType() {
        return mediaType;
    }

    /** The trimmed part of a video, in milliseconds from x to y; null when not trimmed. */
    public Point getTrimRange() {
        return trimRange;
    }

    public int getFilterId() {
        return filterId;
    }

    /**
     * Both getImageFile and getVideoFile build the File from the URI's path alone, so the scheme
     * plays no part.
     */
    public File getImageFile() {
        return new File(uri.getPath());
    }

    public File getVideoFile() {
        return new File(uri.getPath());
    }
}
