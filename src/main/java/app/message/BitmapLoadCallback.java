/*
 * The defaults form chains: onLoadStart goes to onLoadStarted, onLoading, then onPlaceholder;
 * onLoadComplete goes to onBitmapLoaded; onLoadSkip goes to onLoadCleared, onCancel, then
 * resetImage. An implementation that overrides one link receives every call above it in the chain,
 * and the links below it are then no longer reached.
 */
package app.message;

import android.graphics.Bitmap;

/**
 * Hears how a bitmap load goes. Implementations use one of several names for each step; the loader
 * calls onLoadStart, onLoadComplete and onLoadSkip, which fall back on the other names.
 */
public interface BitmapLoadCallback {
    default void onLoadStart() {
        onLoadStarted();
    }

    default void onLoadStarted() {
        onLoading();
    }

    default void onLoading() {
        onPlaceholder();
    }

    default void onPlaceholder() {
    }

    default void onLoadComplete(Bitmap bitmap, boolean cached) {
        onBitmapLoaded(bitmap, cached);
    }

    default void onBitmapLoaded(Bitmap bitmap, boolean cached) {
    }

    default void onLoadSkip() {
        onLoadCleared();
    }

    default void onLoadCleared() {
        onCancel();
    }

    default void onCancel() {
        resetImage();
    }

    default void resetImage() {
    }
}
