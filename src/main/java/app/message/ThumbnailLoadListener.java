/*
 * Listener for a view's thumbnail load: the width wanted, the start, a loaded bitmap, or a
 * failure.
 */
package app.message;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hears how a message's thumbnail load for a view goes.
 */
public interface ThumbnailLoadListener {
    int getWidth();

    void onLoadStart();

    void onBitmapLoaded(View view, Bitmap bitmap, ChatMessage chatMessage);

    void onLoadFailed(View view);
}
