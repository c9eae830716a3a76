/*
 * Created on the first getInstance call; the second null check inside the class lock keeps racing
 * threads to a single instance.
 */
package app.message;

/**
 * The app's preference snapshot, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class PreferenceSnapshot {
    public static volatile PreferenceSnapshot instance;

    public static PreferenceSnapshot getInstance() {
        if (instance == null) {
            synchronized (PreferenceSnapshot.class) {
                if (instance == null) {
                    instance = new PreferenceSnapshot();
                }
            }
        }
        return instance;
    }
}
