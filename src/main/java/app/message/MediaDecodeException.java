/*
 * The MediaException subtype thrown for edited media that fails to decode.
 */
package app.message;

/**
 * An edited media file could not be decoded.
 */
public class MediaDecodeException extends MediaException {
    public MediaDecodeException(String message) {
        super(message);
    }
}
