/*
 * Carries the server's numeric error code alongside the message, so callers can branch on the
 * code.
 */
package app.message;

/**
 * An error that the server answered a request with, with its code.
 */
public class ServerException extends Exception {
    public final int errorCode;

    public ServerException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
