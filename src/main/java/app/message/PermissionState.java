/*
 * Created on the first getInstance call; the volatile field and the second null check inside the
 * class lock keep two threads from creating two states.
 */
package app.message;

/**
 * The app's permission state, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class PermissionState {
    public static volatile PermissionState instance;

    public static PermissionState getInstance() {
        if (instance == null) {
            synchronized (PermissionState.class) {
                if (instance == null) {
                    instance = new PermissionState();
                }
            }
        }
        return instance;
    }
}
