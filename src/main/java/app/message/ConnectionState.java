/*
 * A lazy singleton that checks the device's active network through the system ConnectivityManager
 * on every call; nothing is cached.
 */
package app.message;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device can reach the network.
 */
public class ConnectionState {
    public static volatile ConnectionState instance;

    public static ConnectionState getInstance() {
        if (instance == null) {
            synchronized (ConnectionState.class) {
                if (instance == null) {
                    instance = new ConnectionState();
                }
            }
        }
        return instance;
    }

    /** Whether the app can reach the chat server: here, whether the device is on a network. */
    public boolean isOnline() {
        return isConnected();
    }

    public boolean isConnected() {
        // Reads the service from the app-wide AppContext, so AppContext.instance must be set
        // before the first check.
        ConnectivityManager manager = (ConnectivityManager) AppContext.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both mean offline. A network that exists
        // but is not connected also gives false.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
