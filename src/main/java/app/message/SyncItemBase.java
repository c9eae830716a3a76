package app.message;

/**
 * A message that can stand in a one-of payload; carried as read, see LiteMessage.
 */
public abstract class SyncItemBase extends LiteMessage {
}
