/*
 * Makes its single router on first getInstance call. The volatile field and a second null check
 * inside the lock stop two threads from each making one.
 */
package app.message;

/**
 * The app's deep link router, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DeepLinkRouter {
    public static volatile DeepLinkRouter instance;

    public static DeepLinkRouter getInstance() {
        if (instance == null) {
            synchronized (DeepLinkRouter.class) {
                if (instance == null) {
                    instance = new DeepLinkRouter();
                }
            }
        }
        return instance;
    }
}
