/*
 * Lazily creates the single NetworkMonitor; getNetworkState forwards to the NetworkState
 * singleton.
 */
package app.message;

/**
 * The app's network monitor, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class NetworkMonitor {
    public static volatile NetworkMonitor instance;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                // Second null check under the lock so only one monitor is ever assigned.
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so callers reach NetworkState without first getting a monitor.
     */
    public static NetworkState getNetworkState() {
        return NetworkState.getInstance();
    }
}
