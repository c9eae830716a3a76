package app.message;

/**
 * The app's directory analytics, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class DirectoryAnalytics {
    public static volatile DirectoryAnalytics instance;

    public static DirectoryAnalytics getInstance() {
        if (instance == null) {
            synchronized (DirectoryAnalytics.class) {
                if (instance == null) {
                    instance = new DirectoryAnalytics();
                }
            }
        }
        return instance;
    }
}
