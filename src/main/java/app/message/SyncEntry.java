/*
 * Declares only a shared default instance, inheriting all behaviour from ProtoMessage.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SyncEntry extends ProtoMessage {
    public static final SyncEntry DEFAULT_INSTANCE = new SyncEntry();
}
