/*
 * Contract for storing the label links of chats and messages and keeping them in step as chat
 * messages are inserted, updated or deleted. The bulk methods return an int.
 */
package app.message;

import java.util.Collection;

public interface MessageLabelStore {
    int addChatsToLabel(final long labelId, final Collection chatJids);
    int addMessagesToLabel(final long labelId, final long[] messsageIds);
    void deleteMessage(final ChatMessage chatMessage);
    void insertMessage(ChatMessage chatMessage);
    int removeMessagesFromLabel(final long labelId, final long[] messageIds);
    void updateMessage(ChatMessage chatMessage);
}
