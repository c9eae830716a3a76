/*
 * Creates one Vibrator on demand in getInstance() and hands back the same object afterwards.
 */
package app.message;

/**
 * The app's vibrator, one per process: the component graph hands it to the classes that it injects.
 */
public class Vibrator {
    public static volatile Vibrator instance;

    public static Vibrator getInstance() {
        if (instance == null) {
            synchronized (Vibrator.class) {
                // Re-checked inside the synchronized block, since another thread may have set it
                // meanwhile.
                if (instance == null) {
                    instance = new Vibrator();
                }
            }
        }
        return instance;
    }
}
