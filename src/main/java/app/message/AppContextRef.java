/*
 * A lazily made, process-wide instance, reached directly or through
 * ApplicationContextHolder.getContextRef.
 */
package app.message;

/**
 * The app's app context ref, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AppContextRef {
    public static volatile AppContextRef instance;

    public static AppContextRef getInstance() {
        // The volatile field plus the recheck under the class lock means racing first callers all
        // get the same object.
        if (instance == null) {
            synchronized (AppContextRef.class) {
                if (instance == null) {
                    instance = new AppContextRef();
                }
            }
        }
        return instance;
    }
}
