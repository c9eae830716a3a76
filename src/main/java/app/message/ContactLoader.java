/*
 * Gives the process one lazily created contact loader, built under a class lock the first time
 * getInstance is called.
 */
package app.message;

/**
 * The app's contact loader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ContactLoader {
    public static volatile ContactLoader instance;

    public static ContactLoader getInstance() {
        if (instance == null) {
            synchronized (ContactLoader.class) {
                if (instance == null) {
                    instance = new ContactLoader();
                }
            }
        }
        return instance;
    }
}
