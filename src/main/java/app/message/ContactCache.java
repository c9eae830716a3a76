/*
 * A lazy singleton with double-checked locking on the class.
 */
package app.message;

/**
 * Holds the contacts read from the address book for the screens that list them.
 */
public class ContactCache {
    public static volatile ContactCache instance;

    public static ContactCache getInstance() {
        if (instance == null) {
            synchronized (ContactCache.class) {
                // A second null check inside the lock stops racing first calls from each building
                // an instance.
                if (instance == null) {
                    instance = new ContactCache();
                }
            }
        }
        return instance;
    }
}
