/*
 * Callback that takes the previous mode and the newly picked mode as ints.
 */
package app.message;

/**
 * Hears the option picked in a list of modes.
 */
public interface ModeChangeCallback {
    void onModeChanged(int oldMode, int newMode);
}
