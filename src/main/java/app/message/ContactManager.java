package app.message;

/**
 * Looks up and updates the contacts that chats and labels point at.
 */
public class ContactManager {
    public static volatile ContactManager instance;

    public static ContactManager getInstance() {
        if (instance == null) {
            synchronized (ContactManager.class) {
                if (instance == null) {
                    instance = new ContactManager();
                }
            }
        }
        return instance;
    }
}
