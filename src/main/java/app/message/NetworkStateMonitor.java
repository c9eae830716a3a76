/*
 * Wraps a connectivity callback around a StateListener: register subscribes to default-network
 * changes, each availability or loss becomes a State for the listener, and unregister ends this.
 */
package app.message;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells a registration screen's listener, on the UI thread, when the network comes and goes.
 */
public class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public final StateListener listener;

    public NetworkStateMonitor(StateListener listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        // Passing a Handler on the main looper makes the system deliver onAvailable and onLost on
        // the UI thread.
        context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(this, new Handler(Looper.getMainLooper()));
    }

    public void unregister(Context context) {
        // Call only after register; this same callback object is what identifies the registration.
        context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(this);
    }

    @Override
    public void onAvailable(Network network) {
        this.listener.onStateChanged(new State(true));
    }

    @Override
    public void onLost(Network network) {
        this.listener.onStateChanged(new State(false));
    }
}
