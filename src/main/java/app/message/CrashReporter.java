/*
 * Creates the single reporter lazily with double-checked locking. The volatile field lets the
 * unlocked check see a fully built instance, and the lock prevents a second one.
 */
package app.message;

/**
 * The app's crash reporter, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CrashReporter {
    public static volatile CrashReporter instance;

    public static CrashReporter getInstance() {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter();
                }
            }
        }
        return instance;
    }
}
