/*
 * Creates the single handler on first use with double-checked locking. The volatile field lets the
 * unlocked check see a fully built instance, and the lock prevents a second one.
 */
package app.message;

/**
 * The app's crash handler, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CrashHandler {
    public static volatile CrashHandler instance;

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }
}
