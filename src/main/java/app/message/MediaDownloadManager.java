/*
 * Keeps one MediaDownloadManager for the whole process and creates it the first time it is asked
 * for.
 */
package app.message;

/**
 * Downloads of message media; the media screens hold it.
 */
public class MediaDownloadManager {
    public static volatile MediaDownloadManager instance;

    public static MediaDownloadManager getInstance() {
        // Double-checked locking on the volatile field, so creation happens once.
        if (instance == null) {
            synchronized (MediaDownloadManager.class) {
                if (instance == null) {
                    instance = new MediaDownloadManager();
                }
            }
        }
        return instance;
    }
}
