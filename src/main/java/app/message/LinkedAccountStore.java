/*
 * Static access to the linked account, passed straight through from LinkedAccount.getInstance().
 */
package app.message;

/**
 * The app's linked account store, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class LinkedAccountStore {

    public static LinkedAccount getLinkedAccount() {
        return LinkedAccount.getInstance();
    }
}
