/*
 * A lazily created singleton. getInstance creates it at most once, under the class lock, and the
 * volatile field publishes it to other threads.
 */
package app.message;

/**
 * The profile photo downloads' owner; the loader holds it.
 */
public class PhotoDownloader {
    public static volatile PhotoDownloader instance;

    public static PhotoDownloader getInstance() {
        if (instance == null) {
            synchronized (PhotoDownloader.class) {
                if (instance == null) {
                    instance = new PhotoDownloader();
                }
            }
        }
        return instance;
    }
}
