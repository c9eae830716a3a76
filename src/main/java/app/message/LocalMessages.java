/*
 * Lazily builds one LocalMessages per process; a second null check inside the lock stops duplicate
 * creation under a race.
 */
package app.message;

/**
 * The app's local messages, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LocalMessages {
    public static volatile LocalMessages instance;

    public static LocalMessages getInstance() {
        if (instance == null) {
            synchronized (LocalMessages.class) {
                if (instance == null) {
                    instance = new LocalMessages();
                }
            }
        }
        return instance;
    }
}
