/*
 * Gives the process one lazily created contact repository, built under a class lock the first time
 * getInstance is called.
 */
package app.message;

/**
 * The app's contact repository, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ContactRepository {
    public static volatile ContactRepository instance;

    public static ContactRepository getInstance() {
        if (instance == null) {
            synchronized (ContactRepository.class) {
                if (instance == null) {
                    instance = new ContactRepository();
                }
            }
        }
        return instance;
    }
}
