package app.message;

/**
 * An entry of a repeated message field; carried as read, see LiteMessage.
 */
public abstract class ProtoMessage extends LiteMessage {
}
