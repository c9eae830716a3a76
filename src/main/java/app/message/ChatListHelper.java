/*
 * Two stateless helpers: a device name with a localized fallback, and a network check whose answer
 * comes from the ConnectionState singleton.
 */
package app.message;

import android.content.Context;

import com.Business5.R;

/**
 * Names things as the chat screens show them.
 */
public final class ChatListHelper {
    private ChatListHelper() {
    }

    /** The companion device's name, or a plain word for one with none. */
    public static String getDeviceName(DeviceInfo deviceInfo, Context context) {
        // Only a null name falls back, so an empty name is returned as it is.
        return deviceInfo.name != null ? deviceInfo.name : context.getString(R.string.companion_device_unknown);
    }

    /** Whether the chats list can reach the network. */
    public static boolean isNetworkAvailable(SystemServices systemServices, DefaultFlags networkConfig) {
        return ConnectionState.getInstance().isConnected();
    }
}
