/*
 * Declares the callback that receives a finished ResultValue.
 */
package app.message;

/**
 * Takes a finished result.
 */
public interface ResultConsumer {
    void onResult(ResultValue result);
}
