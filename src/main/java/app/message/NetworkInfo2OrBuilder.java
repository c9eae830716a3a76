package app.message;

/**
 * Marks the network info message or its builder.
 */
public interface NetworkInfo2OrBuilder extends MessageLiteOrBuilder {
}
