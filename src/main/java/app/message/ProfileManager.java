/*
 * Holds one lazily created instance for the whole process.
 */
package app.message;

/**
 * The user's profiles; message records and catalog fetchers hold it.
 */
public class ProfileManager {
    public static volatile ProfileManager instance;

    public static ProfileManager getInstance() {
        if (instance == null) {
            synchronized (ProfileManager.class) {
                // Second null check inside the lock stops two racing callers from each making one.
                if (instance == null) {
                    instance = new ProfileManager();
                }
            }
        }
        return instance;
    }
}
