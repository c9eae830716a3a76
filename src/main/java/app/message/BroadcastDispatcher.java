/*
 * getInstance builds the one instance on first use, locking on the class only while the field is
 * still null.
 */
package app.message;

/**
 * The app's broadcast dispatcher, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class BroadcastDispatcher {
    /**
     * Volatile so that the double-checked read in getInstance never sees a partly built object.
     */
    public static volatile BroadcastDispatcher instance;

    public static BroadcastDispatcher getInstance() {
        if (instance == null) {
            synchronized (BroadcastDispatcher.class) {
                if (instance == null) {
                    instance = new BroadcastDispatcher();
                }
            }
        }
        return instance;
    }
}
