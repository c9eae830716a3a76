/*
 * One method, cancel, for stopping work that is still running.
 */
package app.message;

public interface Cancellable {
    void cancel();
}
