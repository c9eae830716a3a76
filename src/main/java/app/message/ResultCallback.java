/*
 * Declares the callback a background lookup calls with its untyped result.
 */
package app.message;

/**
 * Takes the result of a background lookup.
 */
public interface ResultCallback {
    void onResult(Object obj);
}
