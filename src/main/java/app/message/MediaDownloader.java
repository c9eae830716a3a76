/*
 * Keeps one MediaDownloader for the whole process and creates it the first time it is asked for.
 */
package app.message;

/**
 * The app's media downloader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaDownloader {
    public static volatile MediaDownloader instance;

    public static MediaDownloader getInstance() {
        // Double-checked locking on the volatile field: only the first callers lock.
        if (instance == null) {
            synchronized (MediaDownloader.class) {
                if (instance == null) {
                    instance = new MediaDownloader();
                }
            }
        }
        return instance;
    }
}
