/*
 * Wraps a folder in Files, which writes each key's stream to a file named by that key. get later
 * returns the file, or null when no such file exists.
 */
package app.message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Images kept on disk, one file a key, in a folder of the app's cache.
 */
public class ImageDiskCache {
    public final Files cache;

    public ImageDiskCache(File folder) {
        this.cache = new Files(folder);
    }

    /** The files of the cache. */
    public static final class Files {
        public final File folder;

        public Files(File folder) {
            this.folder = folder;
        }

        public void put(String key, InputStream in) throws IOException {
            // Creates the folder on the first write, so a missing folder is not an error.
            this.folder.mkdirs();
            File file = new File(this.folder, key);
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A write that fails partway removes the partial file before the exception is
                // rethrown, so get won't hand back a truncated image for that key.
                file.delete();
                throw e;
            }
        }

        public File get(String key) {
            File file = new File(this.folder, key);
            return file.exists() ? file : null;
        }
    }
}
