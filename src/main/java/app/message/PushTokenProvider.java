/*
 * One lazily made instance returned by all three static getters; getToken and getFcmToken just
 * forward to getDefaultToken.
 */
package app.message;

/**
 * The app's push token provider, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class PushTokenProvider {
    public static volatile PushTokenProvider instance;

    public static PushTokenProvider getDefaultToken() {
        if (instance == null) {
            // Double-checked locking with the volatile field makes sure racing first calls get the
            // same object.
            synchronized (PushTokenProvider.class) {
                if (instance == null) {
                    instance = new PushTokenProvider();
                }
            }
        }
        return instance;
    }

    public static PushTokenProvider getToken() {
        return getDefaultToken();
    }

    public static PushTokenProvider getFcmToken() {
        return getDefaultToken();
    }
}
