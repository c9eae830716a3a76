/*
 * Receives each new State; its available flag carries the change.
 */
package app.message;

/**
 * Hears each change of the network's state.
 */
public interface StateListener {
    void onStateChanged(State state);
}
