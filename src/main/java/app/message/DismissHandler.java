/*
 * A single-method callback, so it can be written as a lambda.
 */
package app.message;

/**
 * Told when its dialog has been dismissed.
 */
public interface DismissHandler {
    void onDismissed();
}
