/*
 * Holds one lazily built instance. getInstance uses double-checked locking on the class, and the
 * volatile field makes the fully built object visible to other threads.
 */
package app.message;

/**
 * The app's self managed call manager, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class SelfManagedCallManager {
    public static volatile SelfManagedCallManager instance;

    public static SelfManagedCallManager getInstance() {
        if (instance == null) {
            synchronized (SelfManagedCallManager.class) {
                if (instance == null) {
                    instance = new SelfManagedCallManager();
                }
            }
        }
        return instance;
    }
}
