package app.message;

/**
 * The app's user presence, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class UserPresence {
    public static volatile UserPresence instance;

    public static UserPresence getInstance() {
        if (instance == null) {
            synchronized (UserPresence.class) {
                if (instance == null) {
                    instance = new UserPresence();
                }
            }
        }
        return instance;
    }
}
