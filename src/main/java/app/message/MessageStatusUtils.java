/*
 * A static, non-instantiable helper that sets a row's status icon visibility from the message
 * alone.
 */
package app.message;

import android.view.View;

/**
 * Shows a message's delivery state in its row's status icon.
 */
public final class MessageStatusUtils {
    private MessageStatusUtils() {
    }

    /** The icon shows for messages this device sent; the row of a received one has none. */
    public static void updateStatusIcon(MessageStore messageManager, View statusIcon, MediaMessage message) {
        // Only an AudioMessage whose key is fromMe shows the icon. Every other message hides it
        // with GONE, so the icon takes no space.
        boolean sent = message instanceof AudioMessage && ((AudioMessage) message).key.fromMe;
        statusIcon.setVisibility(sent ? View.VISIBLE : View.GONE);
    }
}
