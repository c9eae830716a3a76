/*
 * Keeps a reference to the chat screen so that controllers of its parts can reach it.
 */
package app.message;

import com.whatsapp.Conversation;

/**
 * The chat screen that a controller of its parts belongs to.
 */
public class ConversationHolder {
    public final Conversation conversation;

    public ConversationHolder(Conversation conversation) {
        this.conversation = conversation;
    }
}
