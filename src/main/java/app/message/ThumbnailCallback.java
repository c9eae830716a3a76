/*
 * Callback set for a thumbnail load: the height wanted, a cleared load, a loaded bitmap, or no
 * thumbnail found.
 */
package app.message;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hears how a message's thumbnail load ends.
 */
public interface ThumbnailCallback {
    int getThumbnailHeight();

    void onLoadCleared();

    void onThumbnailLoaded(View view, Bitmap bitmap, ChatMessage chatMessage);

    void onThumbnailMissing(View view);
}
