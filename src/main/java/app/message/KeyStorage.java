/*
 * Keeps one lazily created KeyStorage per process, built on the first getInstance call with
 * double-checked locking.
 */
package app.message;

/**
 * The app's key storage, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class KeyStorage {
    public static volatile KeyStorage instance;

    public static KeyStorage getInstance() {
        if (instance == null) {
            synchronized (KeyStorage.class) {
                if (instance == null) {
                    instance = new KeyStorage();
                }
            }
        }
        return instance;
    }
}
