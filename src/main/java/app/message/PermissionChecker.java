/*
 * Lazily creates one shared checker with double-checked locking; the volatile field makes the
 * created instance visible to other threads.
 */
package app.message;

/**
 * The app's permission checker, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class PermissionChecker {
    public static volatile PermissionChecker instance;

    public static PermissionChecker getChecker() {
        if (instance == null) {
            synchronized (PermissionChecker.class) {
                if (instance == null) {
                    instance = new PermissionChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Location checks use the same single checker.
     */
    public static PermissionChecker getLocationChecker() {
        return getChecker();
    }

    /**
     * Hands back the separate PermissionState singleton, not a field of this checker.
     */
    public static PermissionState getPermissionState() {
        return PermissionState.getInstance();
    }
}
