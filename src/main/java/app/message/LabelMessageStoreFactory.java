/*
 * Static accessor that forwards to LabelMessageStore.getInstance, so every caller gets the same
 * per-process store.
 */
package app.message;

/**
 * Hands out the app's store of labelled messages.
 */
public final class LabelMessageStoreFactory {
    private LabelMessageStoreFactory() {
    }

    public static LabelMessageStore getInstance() {
        return LabelMessageStore.getInstance();
    }
}
