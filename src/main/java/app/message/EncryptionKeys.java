/*
 * Gives out one EncryptionKeys per process, created the first time getInstance is called from any
 * thread.
 */
package app.message;

/**
 * The app's encryption keys, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class EncryptionKeys {
    public static volatile EncryptionKeys instance;

    /**
     * The lock is taken only while the field is null, and volatile publishes the finished object
     * to the second check.
     */
    public static EncryptionKeys getInstance() {
        if (instance == null) {
            synchronized (EncryptionKeys.class) {
                if (instance == null) {
                    instance = new EncryptionKeys();
                }
            }
        }
        return instance;
    }
}
