/*
 * Built on the first getInstance call. The null check is repeated under the class lock so racing
 * threads get one instance, and volatile publishes it.
 */
package app.message;

/**
 * The app's update checker, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class UpdateChecker {
    public static volatile UpdateChecker instance;

    public static UpdateChecker getInstance() {
        if (instance == null) {
            synchronized (UpdateChecker.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }
}
