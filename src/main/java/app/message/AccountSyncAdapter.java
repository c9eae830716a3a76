/*
 * Builds its single instance on the first getInstance call, using a volatile field and a second
 * check under the class lock so that two threads never create two.
 */
package app.message;

/**
 * The app's account sync adapter, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class AccountSyncAdapter {
    public static volatile AccountSyncAdapter instance;

    public static AccountSyncAdapter getInstance() {
        if (instance == null) {
            synchronized (AccountSyncAdapter.class) {
                if (instance == null) {
                    instance = new AccountSyncAdapter();
                }
            }
        }
        return instance;
    }
}
