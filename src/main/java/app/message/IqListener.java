/*
 * Callback with separate paths for a result, a server error code and a timeout of a directory
 * request.
 */
package app.message;

/**
 * Hears the outcome of a business directory request, on the main thread.
 */
public interface IqListener {
    void onResult(Object result);

    /** The server's error code, or 0 when its answer could not be read. */
    void onError(int code);

    void onTimeout();
}
