/*
 * Creates the single repository lazily with double-checked locking. The volatile field lets the
 * unlocked check see a fully built instance, and the lock keeps two threads from each creating
 * one.
 */
package app.message;

/**
 * The app's contacts repository, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ContactsRepository {
    public static volatile ContactsRepository instance;

    public static ContactsRepository getInstance() {
        if (instance == null) {
            synchronized (ContactsRepository.class) {
                if (instance == null) {
                    instance = new ContactsRepository();
                }
            }
        }
        return instance;
    }
}
