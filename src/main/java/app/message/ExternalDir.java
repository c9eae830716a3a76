/*
 * Hands out one ExternalDir per process and builds the path of its media folder on shared storage.
 */
package app.message;

import android.os.Environment;

import com.app.base.BaseApplication;

import java.io.File;

/**
 * The app's folder on shared storage (Android/media/&lt;package&gt;/&lt;folder&gt;), where its
 * media files live.
 */
public class ExternalDir {
    public static volatile ExternalDir instance;

    /**
     * Lazily creates the single instance under a class lock, with a volatile field.
     */
    public static ExternalDir getInstance() {
        if (instance == null) {
            synchronized (ExternalDir.class) {
                if (instance == null) {
                    instance = new ExternalDir();
                }
            }
        }
        return instance;
    }

    /** The media folder, made when missing. */
    public File getMediaDir() {
        // The path is the storage root, then "Android", "media", the app's package name, its
        // folder name and finally "Media", each joined with the platform separator.
        File dir = new File(Environment.getExternalStorageDirectory(), "Android" + File.separator + "media" + File.separator
                + BaseApplication.getModPackageName() + File.separator + BaseApplication.getWhatsAppFolderName() + File.separator + "Media");
        // mkdirs also creates any missing parent folders, and does nothing when the folder already
        // exists.
        dir.mkdirs();
        return dir;
    }
}
