package app.message;

/**
 * The app's external dir, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ExternalDir {
    public static volatile ExternalDir instance;

    public static ExternalDir getInstance() {
        if (instance == null) {
            synchronized (ExternalDir.class) {
                if (instance == null) {
                    instance = new ExternalDir();
                }
            }
        }
        return instance;
    }
}
