/*
 * A checked exception that carries only a message, for a failed contact lookup.
 */
package app.message;

/**
 * A contact lookup failed.
 */
public class LookupException extends Exception {
    public LookupException(String message) {
        super(message);
    }
}
