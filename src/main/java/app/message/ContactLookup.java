package app.message;

/**
 * The app's contact lookup, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ContactLookup {
    public static volatile ContactLookup instance;

    public static ContactLookup getInstance() {
        if (instance == null) {
            synchronized (ContactLookup.class) {
                if (instance == null) {
                    instance = new ContactLookup();
                }
            }
        }
        return instance;
    }
}
