/*
 * A checked exception with a message, the base of the decode failures.
 */
package app.message;

/**
 * A media file could not be read as the media it should be.
 */
public class MediaException extends Exception {
    public MediaException(String message) {
        super(message);
    }
}
