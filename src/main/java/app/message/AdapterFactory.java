package app.message;

/**
 * The app's adapter factory, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AdapterFactory {
    /**
     * Creates its instance lazily inside a synchronized block, checking again under the lock so
     * that threads racing on first use end up sharing one object.
     */
    public static volatile AdapterFactory instance;

    public static AdapterFactory getInstance() {
        if (instance == null) {
            synchronized (AdapterFactory.class) {
                if (instance == null) {
                    instance = new AdapterFactory();
                }
            }
        }
        return instance;
    }
}
