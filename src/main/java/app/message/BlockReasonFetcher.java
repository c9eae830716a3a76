/*
 * Creates one shared instance lazily on the first getInstance call, using double-checked locking
 * on the class.
 */
package app.message;

/**
 * The app's block reason fetcher, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class BlockReasonFetcher {
    /**
     * Volatile so that a thread seeing it as non-null also sees the finished object.
     */
    public static volatile BlockReasonFetcher instance;

    public static BlockReasonFetcher getInstance() {
        if (instance == null) {
            synchronized (BlockReasonFetcher.class) {
                if (instance == null) {
                    instance = new BlockReasonFetcher();
                }
            }
        }
        return instance;
    }
}
