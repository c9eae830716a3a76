package app.message;

/**
 * The app's image loader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ImageLoader {
    public static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }
}
