/*
 * Builds the intent for ArchivedConversationsActivity with a boolean empty extra, and the caller
 * must start it.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.conversationslist.ArchivedConversationsActivity;

/**
 * Intents that open the chats list screens.
 */
public final class ChatListIntents {
    private ChatListIntents() {
    }

    /** Opens the archived chats; empty tells the screen that there are no chats at all. */
    public static Intent createIntent(Context context, SystemServices systemServices, DefaultFlags networkConfig, boolean empty) {
        // putExtra returns the same intent, so the result is that one intent with the extra set.
        return new Intent(context, ArchivedConversationsActivity.class).putExtra("empty", empty);
    }
}
