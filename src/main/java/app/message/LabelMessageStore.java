/*
 * Keeps one lazily created LabelMessageStore per process, built on the first getInstance call with
 * double-checked locking.
 */
package app.message;

/**
 * The app's label message store, one per process.
 */
public class LabelMessageStore {
    public static volatile LabelMessageStore instance;

    public static LabelMessageStore getInstance() {
        if (instance == null) {
            synchronized (LabelMessageStore.class) {
                if (instance == null) {
                    instance = new LabelMessageStore();
                }
            }
        }
        return instance;
    }
}
