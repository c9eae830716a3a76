/*
 * Lazily creates one shared thumbnail loader; the volatile field and the null check repeated under
 * the class lock keep concurrent first calls from creating two.
 */
package app.message;

/**
 * The app's media thumbnail loader, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class MediaThumbnailLoader {
    public static volatile MediaThumbnailLoader instance;

    public static MediaThumbnailLoader getInstance() {
        if (instance == null) {
            synchronized (MediaThumbnailLoader.class) {
                if (instance == null) {
                    instance = new MediaThumbnailLoader();
                }
            }
        }
        return instance;
    }
}
