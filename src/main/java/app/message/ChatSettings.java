/*
 * getInstance returns one shared object made on first use, and its creation is guarded by a second
 * null check under the class lock.
 */
package app.message;

/**
 * The app's chat settings, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ChatSettings {
    public static volatile ChatSettings instance;

    public static ChatSettings getInstance() {
        if (instance == null) {
            synchronized (ChatSettings.class) {
                if (instance == null) {
                    instance = new ChatSettings();
                }
            }
        }
        return instance;
    }
}
