/*
 * Gives out one lazily made shared instance, using double-checked locking on a volatile field.
 */
package app.message;

/**
 * Builds and opens the app's deep links.
 */
public class DeepLinkHelper {
    public static volatile DeepLinkHelper instance;

    public static DeepLinkHelper getInstance() {
        if (instance == null) {
            synchronized (DeepLinkHelper.class) {
                if (instance == null) {
                    instance = new DeepLinkHelper();
                }
            }
        }
        return instance;
    }
}
