/*
 * Gives the process one lazily created contact index, built under a class lock the first time
 * getInstance is called.
 */
package app.message;

/**
 * The app's contact index, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ContactIndex {
    public static volatile ContactIndex instance;

    public static ContactIndex getInstance() {
        if (instance == null) {
            synchronized (ContactIndex.class) {
                if (instance == null) {
                    instance = new ContactIndex();
                }
            }
        }
        return instance;
    }
}
