/*
 * Writes a photo's bytes to the file at a uri's path, or removes that file when given none; the
 * single instance is built lazily.
 */
package app.message;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


/**
 * The profile photo store: keeps downloaded photos in their files; the photo loaders hold it.
 */
public class ProfiloStore {
    public static volatile ProfiloStore instance;

    public static ProfiloStore getInstance() {
        if (instance == null) {
            synchronized (ProfiloStore.class) {
                if (instance == null) {
                    instance = new ProfiloStore();
                }
            }
        }
        return instance;
    }
 
    /** Keeps the photo at the uri's file, or deletes that file when there is no photo. */
    public void save(Uri uri, byte[] photo) {
        File file = new File(uri.getPath());
        if (photo == null) {
            file.delete();
            return;
        }
        // try-with-resources closes the stream; if opening or writing fails, any file left behind
        // is deleted rather than kept truncated.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        } catch (IOException e) {
            file.delete();
        }
    }
}
