/*
 * Gives the counters one object through which to reach the message store.
 */
package app.message;

/**
 * The stores that the counters read messages from.
 */
public class CoreStores {
    public final MessageStore messageStore;

    public CoreStores(MessageStore messageStore) {
        this.messageStore = messageStore;
    }
}
