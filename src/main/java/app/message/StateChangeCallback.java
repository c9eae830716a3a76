/*
 * Takes the away state before and after the save, both as plain ints.
 */
package app.message;

/**
 * Hears the away state change that a save makes.
 */
public interface StateChangeCallback {
    void onAwayStateChanged(int oldState, int newState);
}
