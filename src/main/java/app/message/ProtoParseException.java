/*
 * Checked exception wrapping the underlying cause of a failed read.
 */
package app.message;

/**
 * Thrown when serialized protocol data can't be read.
 */
public class ProtoParseException extends Exception {
    public ProtoParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
