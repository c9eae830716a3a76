/*
 * Lazily creates the process's one archive; the volatile field and the null check repeated under
 * the class lock keep concurrent first calls from building two.
 */
package app.message;

/**
 * The app's message archive, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MessageArchive {
    public static volatile MessageArchive instance;

    public static MessageArchive getInstance() {
        if (instance == null) {
            synchronized (MessageArchive.class) {
                if (instance == null) {
                    instance = new MessageArchive();
                }
            }
        }
        return instance;
    }
}
