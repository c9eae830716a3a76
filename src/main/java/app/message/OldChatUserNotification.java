/*
 * Holds an old chat user id together with the jids to notify, both fixed at construction.
 */
package app.message;

import java.util.List;

public class OldChatUserNotification {
    public final String oldChatUserId;
    /**
     * The list is stored as given, so later changes the caller makes to it show here too.
     */
    public final List notifyJids;

    public OldChatUserNotification(String oldChatUserId, List notifyJids) {
        this.oldChatUserId = oldChatUserId;
        this.notifyJids = notifyJids;
    }
}
