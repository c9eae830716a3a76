/*
 * Creates the single config lazily with double-checked locking. The volatile field lets the
 * unlocked check see a fully built instance, and the lock prevents a second one.
 */
package app.message;

/**
 * The app's crash config, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CrashConfig {
    public static volatile CrashConfig instance;

    public static CrashConfig getInstance() {
        if (instance == null) {
            synchronized (CrashConfig.class) {
                if (instance == null) {
                    instance = new CrashConfig();
                }
            }
        }
        return instance;
    }
}
