/*
 * Built on the first getInstance call. The null check is repeated under the class lock so racing
 * threads get one instance, and volatile publishes it fully.
 */
package app.message;

/**
 * The app's token store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class TokenStore {
    public static volatile TokenStore instance;

    public static TokenStore getInstance() {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore();
                }
            }
        }
        return instance;
    }
}
