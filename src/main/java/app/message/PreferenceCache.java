/*
 * A lazily created singleton with double-checked locking. getPreferences does not read this cache
 * but hands back the PreferenceSnapshot singleton.
 */
package app.message;

/**
 * The app's preference cache, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class PreferenceCache {
    public static volatile PreferenceCache instance;

    public static PreferenceCache getInstance() {
        if (instance == null) {
            synchronized (PreferenceCache.class) {
                if (instance == null) {
                    instance = new PreferenceCache();
                }
            }
        }
        return instance;
    }

    public static PreferenceSnapshot getPreferences() {
        return PreferenceSnapshot.getInstance();
    }
}
