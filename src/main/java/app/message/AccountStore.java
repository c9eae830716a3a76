package app.message;

/**
 * The app's account store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AccountStore {
    public static volatile AccountStore instance;

    public static AccountStore getInstance() {
        if (instance == null) {
            synchronized (AccountStore.class) {
                if (instance == null) {
                    instance = new AccountStore();
                }
            }
        }
        return instance;
    }
}
