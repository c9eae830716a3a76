package app.message;

/**
 * The app's time source, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class TimeSource {
    public static volatile TimeSource instance;

    public static TimeSource getInstance() {
        if (instance == null) {
            synchronized (TimeSource.class) {
                if (instance == null) {
                    instance = new TimeSource();
                }
            }
        }
        return instance;
    }
}
