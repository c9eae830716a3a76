/*
 * Non-final message type declaring only its shared default instance; the rest comes from
 * ProtoMessage.
 */
package app.message;

/**
 * An entry of a repeated message field; carried as read, see LiteMessage.
 */
public class SyncItem extends ProtoMessage {
    public static final SyncItem DEFAULT_INSTANCE = new SyncItem();
}
