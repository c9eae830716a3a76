/*
 * Checked exception built from a message alone, with no cause.
 */
package app.message;

/**
 * A server answer that doesn't have the form the request expects.
 */
public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }
}
