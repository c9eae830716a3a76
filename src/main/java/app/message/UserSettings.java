/*
 * Makes one UserSettings lazily on the first getInstance() call and returns that same object on
 * every later call.
 */
package app.message;

/**
 * The app's user settings, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class UserSettings {
    public static volatile UserSettings instance;

    public static UserSettings getInstance() {
        if (instance == null) {
            synchronized (UserSettings.class) {
                // Checked again under the lock so two threads that both passed the first check
                // still make only one.
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }
        return instance;
    }
}
