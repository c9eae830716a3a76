/*
 * Groups a DatabaseHelper and a StatementsManager so they are passed together. Both are final
 * references set once in the constructor.
 */
package app.message;

public class StoreHolder {
    public final StatementsManager statementsManager;
    public final DatabaseHelper messageStoreManager;

    public StoreHolder(final DatabaseHelper messageStoreManager, final StatementsManager statementsManager) {
        this.statementsManager = statementsManager;
        this.messageStoreManager = messageStoreManager;
    }
}
