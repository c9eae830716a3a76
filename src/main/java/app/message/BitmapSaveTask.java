/*
 * fileManager and bitmapLoader both hold the same MediaFileUtils that is passed in. save queues a
 * BitmapSaveRunnable, given this task and the bitmap, on the shared ExecutorHolder and returns at
 * once.
 */
package app.message;

import android.graphics.Bitmap;

/**
 * Saves an edited picture as a JPEG file with a small thumbnail, off the main thread, and hands
 * both to the callback (see BitmapSaveRunnable).
 */
public class BitmapSaveTask {
    public final MediaFileUtils fileManager;
    public final MediaFileUtils bitmapLoader;
    public final SaveCallback callback;

    public BitmapSaveTask(MediaFileUtils mediaFileUtils, SaveCallback callback) {
        this.fileManager = mediaFileUtils;
        this.bitmapLoader = mediaFileUtils;
        this.callback = callback;
    }

    public void save(Bitmap bitmap) {
        ExecutorHolder.getInstance().execute(new BitmapSaveRunnable(this, bitmap));
    }
}
