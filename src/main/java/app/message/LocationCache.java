/*
 * Double-checked locking gives one LocationCache: creation happens under the class lock, and only
 * when the field is still null.
 */
package app.message;

/**
 * The app's location cache, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LocationCache {
    public static volatile LocationCache instance;

    public static LocationCache getInstance() {
        if (instance == null) {
            synchronized (LocationCache.class) {
                if (instance == null) {
                    instance = new LocationCache();
                }
            }
        }
        return instance;
    }
}
