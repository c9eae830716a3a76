package app.message;

/**
 * The app's message sender, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MessageSender {
    public static volatile MessageSender instance;

    public static MessageSender getInstance() {
        if (instance == null) {
            synchronized (MessageSender.class) {
                if (instance == null) {
                    instance = new MessageSender();
                }
            }
        }
        return instance;
    }
}
