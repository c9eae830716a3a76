/*
 * A lazy process singleton behind getInstance. The volatile field and the recheck inside the
 * synchronized block make racing first calls end with one instance.
 */
package app.message;

/**
 * The app's chat preview, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ChatPreview {
    public static volatile ChatPreview instance;

    public static ChatPreview getInstance() {
        if (instance == null) {
            synchronized (ChatPreview.class) {
                if (instance == null) {
                    instance = new ChatPreview();
                }
            }
        }
        return instance;
    }
}
