/*
 * Lazily creates the one shared instance with double-checked locking. The volatile field makes a
 * fully built instance visible to other threads.
 */
package app.message;

/**
 * The app's account provider, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AccountProvider {
    public static volatile AccountProvider instance;

    public static AccountProvider getInstance() {
        if (instance == null) {
            synchronized (AccountProvider.class) {
                if (instance == null) {
                    instance = new AccountProvider();
                }
            }
        }
        return instance;
    }
}
