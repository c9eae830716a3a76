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

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
