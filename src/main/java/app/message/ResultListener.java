/*
 * Declares the callback that receives an asynchronous result's untyped value.
 */
package app.message;

/**
 * Receives the value of an asynchronous result.
 */
public interface ResultListener {
    void onResult(Object value);
}
