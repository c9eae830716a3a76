package app.message;

/**
 * Syncs the address book's contacts with the server.
 */
public class ContactSync {
    public static volatile ContactSync instance;

    public static ContactSync getInstance() {
        if (instance == null) {
            synchronized (ContactSync.class) {
                if (instance == null) {
                    instance = new ContactSync();
                }
            }
        }
        return instance;
    }
}
