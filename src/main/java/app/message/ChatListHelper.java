package app.message;

/**
 * Checks for the chats list whether the device can reach the network.
 */
public final class ChatListHelper {
    private ChatListHelper() {
    }

    public static boolean isNetworkAvailable(SystemServices systemServices, DefaultFlags networkConfig) {
        return ConnectionState.getInstance().isConnected();
    }
}
