/*
 * GifFetchTask calls exactly one of these on the main thread, and passes a null thumbnail to
 * onFileReceived.
 */
package app.message;

import java.io.File;

/**
 * Told on the main thread how a media download ended: the file it wrote, or why it failed.
 */
public interface GifLoadCallback {
    void onError(Exception e);

    void onFileReceived(String url, File file, byte[] thumbnail);
}
