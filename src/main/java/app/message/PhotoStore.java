/*
 * Holds an LruCache of up to 50 bitmaps keyed by path, each entry counting as one, and maps each
 * path to its file.
 */
package app.message;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;

/**
 * The profile photos: each jid's photo file in the app's "Avatars" folder, and the decoded ones
 * in memory.
 */
public class PhotoStore {
    public static volatile PhotoStore instance;

    public final LruCache<String, Bitmap> cache = new LruCache<>(50);

    public static PhotoStore getInstance() {
        if (instance == null) {
            synchronized (PhotoStore.class) {
                if (instance == null) {
                    instance = new PhotoStore();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the Avatars folder on each call if it is missing, and replaces any character outside
     * letters, digits and @ . _ - with an underscore; e.g. "a/b:c" maps to "a_b_c.jpg".
     */
    public File getFile(String path) {
        File dir = new File(AppContext.instance.context.getFilesDir(), "Avatars");
        dir.mkdirs();
        return new File(dir, path.replaceAll("[^A-Za-z0-9@._-]", "_") + ".jpg");
    }
}
