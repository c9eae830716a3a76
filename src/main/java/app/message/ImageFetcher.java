/*
 * The first getInstance call makes the instance, and locking on the class around a second null
 * check keeps racing threads from making two.
 */
package app.message;

/**
 * The app's image fetcher, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ImageFetcher {
    public static volatile ImageFetcher instance;

    public static ImageFetcher getInstance() {
        if (instance == null) {
            synchronized (ImageFetcher.class) {
                if (instance == null) {
                    instance = new ImageFetcher();
                }
            }
        }
        return instance;
    }
}
