/*
 * Creates the shared NetworkClient on first request and returns the same one afterwards.
 */
package app.message;

/**
 * The app's network client, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class NetworkClient {
    public static volatile NetworkClient instance;

    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                // The repeat check inside the lock stops racing callers from each building a
                // client.
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }
}
