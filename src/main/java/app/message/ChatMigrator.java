/*
 * Created on the first getInstance call and reused after that, and the locked second null check
 * stops a race from building two instances.
 */
package app.message;

/**
 * The app's chat migrator, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ChatMigrator {
    public static volatile ChatMigrator instance;

    public static ChatMigrator getInstance() {
        if (instance == null) {
            synchronized (ChatMigrator.class) {
                if (instance == null) {
                    instance = new ChatMigrator();
                }
            }
        }
        return instance;
    }
}
