/*
 * Lazy single instance for the process, made on the first getInstance call.
 */
package app.message;

/**
 * The app's profile syncer, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ProfileSyncer {
    public static volatile ProfileSyncer instance;

    public static ProfileSyncer getInstance() {
        if (instance == null) {
            synchronized (ProfileSyncer.class) {
                if (instance == null) {
                    // Built under the class lock after rechecking null, so concurrent first calls
                    // share one.
                    instance = new ProfileSyncer();
                }
            }
        }
        return instance;
    }
}
