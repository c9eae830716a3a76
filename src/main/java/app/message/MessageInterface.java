package app.message;

/**
 * Marks a protocol message or its builder.
 */
public interface MessageInterface {
}
