package app.message;

/**
 * The app's throttler, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class Throttler {
    public static volatile Throttler instance;

    public static Throttler getInstance() {
        if (instance == null) {
            synchronized (Throttler.class) {
                if (instance == null) {
                    instance = new Throttler();
                }
            }
        }
        return instance;
    }
}
