/*
 * Created on the first getInstance call. Its null check runs again under the class lock, so
 * concurrent first callers still end up with the same instance.
 */
package app.message;

/**
 * The app's identity manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class IdentityManager {
    public static volatile IdentityManager instance;

    public static IdentityManager getInstance() {
        if (instance == null) {
            synchronized (IdentityManager.class) {
                if (instance == null) {
                    instance = new IdentityManager();
                }
            }
        }
        return instance;
    }
}
