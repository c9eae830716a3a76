/*
 * Lazily created singleton: the volatile field with double-checked locking gives every caller the
 * same account object.
 */
package app.message;

/**
 * The app's linked account, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LinkedAccount {
    public static volatile LinkedAccount instance;

    public static LinkedAccount getInstance() {
        if (instance == null) {
            synchronized (LinkedAccount.class) {
                if (instance == null) {
                    instance = new LinkedAccount();
                }
            }
        }
        return instance;
    }
}
