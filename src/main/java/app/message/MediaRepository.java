/*
 * Lazily creates one shared repository; the volatile field and the null check repeated inside the
 * lock keep racing threads from building two.
 */
package app.message;

/**
 * The app's media repository, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaRepository {
    public static volatile MediaRepository instance;

    public static MediaRepository getInstance() {
        if (instance == null) {
            synchronized (MediaRepository.class) {
                if (instance == null) {
                    instance = new MediaRepository();
                }
            }
        }
        return instance;
    }
}
