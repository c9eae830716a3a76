/*
 * Declares only a shared default instance, inheriting all behaviour from ProtoMessage.
 */
package app.message;

/**
 * Sub-message carried as read; see LiteMessage.
 */
public final class SyncExtra extends ProtoMessage {
    public static final SyncExtra DEFAULT_INSTANCE = new SyncExtra();
}
