package app.message;

/**
 * Marks a generated lite message or its builder.
 */
public interface MessageLiteOrBuilder {
}
