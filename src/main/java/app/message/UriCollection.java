/*
 * Keeps preview items keyed by Uri in the order they were first added. add always makes a new item
 * and replaces any earlier one for that Uri, dropping its edits, while the Uri keeps its first
 * position.
 */
package app.message;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The media being attached, by address, each with its edits.
 */
public class UriCollection {
    public final Map<Uri, MediaPreviewItem> items = new LinkedHashMap<>();

    public MediaPreviewItem add(Uri uri, byte mediaType) {
        MediaPreviewItem item = new MediaPreviewItem(uri, mediaType);
        items.put(uri, item);
        return item;
    }

    public MediaPreviewItem get(Uri uri) {
        return items.get(uri);
    }

    public void removeUri(Uri uri) {
        items.remove(uri);
    }
}
