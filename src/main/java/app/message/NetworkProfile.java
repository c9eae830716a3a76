/*
 * Builds the process's NetworkProfile on the first getInstance call and reuses it afterwards.
 */
package app.message;

/**
 * The app's network profile, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class NetworkProfile {
    public static volatile NetworkProfile instance;

    public static NetworkProfile getInstance() {
        if (instance == null) {
            synchronized (NetworkProfile.class) {
                // Rechecked while holding the lock so two threads cannot both create a profile.
                if (instance == null) {
                    instance = new NetworkProfile();
                }
            }
        }
        return instance;
    }
}
