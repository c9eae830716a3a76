/*
 * Only holds the lazily built shared instance; the first getInstance call creates it under the
 * class lock, and the volatile field lets later calls skip the lock.
 */
package app.message;

/**
 * The app's avatar loader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AvatarLoader {
    public static volatile AvatarLoader instance;

    public static AvatarLoader getInstance() {
        if (instance == null) {
            synchronized (AvatarLoader.class) {
                if (instance == null) {
                    instance = new AvatarLoader();
                }
            }
        }
        return instance;
    }
}
