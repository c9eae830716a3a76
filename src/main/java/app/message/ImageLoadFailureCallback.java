/*
 * A single-method callback that receives the request whose image failed.
 */
package app.message;

/**
 * Told when an image could not be loaded.
 */
public interface ImageLoadFailureCallback {
    void onImageLoadFailed(ImageLoadRequest imageLoadRequest);
}
