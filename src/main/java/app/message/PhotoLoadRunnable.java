/*
 * Adds itself to the handler's pending set when created and removes itself when run, both under
 * the handler's lock. run takes the bitmap from the store's memory cache, or else decodes the file
 * and caches it.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Shows a jid's profile photo from the store (memory, else its file) in the request's view; a jid
 * with no photo clears the view.
 */
public class PhotoLoadRunnable implements Runnable {
    public final MainHandler mainHandler;
    public final ProfilePhotoRequest request;

    public PhotoLoadRunnable(MainHandler mainHandler, ProfilePhotoRequest request) {
        this.mainHandler = mainHandler;
        this.request = request;
        // It is also built on executor threads by PhotoDownloadTask, so the pending set is guarded
        // by the MainHandler's monitor.
        synchronized (mainHandler) {
            mainHandler.pending.add(this);
        }
    }

    @Override
    public void run() {
        synchronized (this.mainHandler) {
            this.mainHandler.pending.remove(this);
        }
        PhotoStore store = this.mainHandler.photoStore;
        Bitmap photo = store.cache.get(this.request.path);
        File file = store.getFile(this.request.path);
        // The file is decoded only on a cache miss when the file exists. A file that fails to
        // decode leaves photo null and is not cached.
        if (photo == null && file.exists()) {
            photo = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (photo != null) {
                store.cache.put(this.request.path, photo);
            }
        }
        // A null target shows nothing, though any decoded photo was still cached. Otherwise a
        // missing photo clears the view, so it shows no photo rather than whatever it held.
        if (this.request.target != null && photo != null) {
            this.request.target.setImageBitmap(photo);
        } else if (this.request.target != null) {
            this.request.target.setImageDrawable(null);
        }
    }
}
