/*
 * Every method has a default: onLoadComplete forwards to onBindBitmap, onLoadFailed to onUnbind,
 * and getMaxWidth to getPlaceholderSize, which returns 0. An implementation that overrides neither
 * name of a step does nothing for it, and a width of 0 makes ImageLoader decode at full size.
 */
package app.message;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hears how an image load for a view goes. Implementations use one of several names for a step;
 * the loader calls onLoadComplete, onLoadFailed and getMaxWidth, which fall back on the other
 * names.
 */
public interface ImageLoadCallback {
    default void onImageLoaded(ImageLoadRequest request, Bitmap bitmap, boolean isCached) {
    }

    default void onStart() {
    }

    default void onLoadCancel() {
    }

    default void onLoadComplete(View view, Bitmap bitmap, ChatMessage chatMessage) {
        onBindBitmap(view, bitmap, chatMessage);
    }

    default void onBindBitmap(View view, Bitmap bitmap, ChatMessage chatMessage) {
    }

    default void onLoadFailed(View view) {
        onUnbind(view);
    }

    default void onUnbind(View view) {
    }

    default int getMaxWidth() {
        return getPlaceholderSize();
    }

    default int getPlaceholderSize() {
        return 0;
    }
}
