/*
 * A single callback that receives true when the connection was obtained.
 */
package app.message;

/**
 * Hears whether the chat connection could be had.
 */
public interface ConnectionCallback {
    void onConnectionResult(boolean success);
}
