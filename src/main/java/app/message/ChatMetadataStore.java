/*
 * One instance per process, created lazily. The double-checked null test around the class lock and
 * the volatile field make concurrent first callers share it.
 */
package app.message;

/**
 * The app's chat metadata store, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ChatMetadataStore {
    public static volatile ChatMetadataStore instance;

    public static ChatMetadataStore getInstance() {
        if (instance == null) {
            synchronized (ChatMetadataStore.class) {
                if (instance == null) {
                    instance = new ChatMetadataStore();
                }
            }
        }
        return instance;
    }
}
