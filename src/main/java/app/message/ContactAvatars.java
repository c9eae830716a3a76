/*
 * A lazy singleton; getInstance builds it on first use under a class lock.
 */
package app.message;

/**
 * Draws contacts' default avatars.
 */
public class ContactAvatars {
    public static volatile ContactAvatars instance;

    public static ContactAvatars getInstance() {
        // The first check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (ContactAvatars.class) {
                if (instance == null) {
                    instance = new ContactAvatars();
                }
            }
        }
        return instance;
    }
}
