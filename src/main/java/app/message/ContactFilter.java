/*
 * Gives the process one lazily created contact filter, built under a class lock the first time
 * getInstance is called.
 */
package app.message;

/**
 * The app's contact filter, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ContactFilter {
    public static volatile ContactFilter instance;

    public static ContactFilter getInstance() {
        if (instance == null) {
            synchronized (ContactFilter.class) {
                if (instance == null) {
                    instance = new ContactFilter();
                }
            }
        }
        return instance;
    }
}
