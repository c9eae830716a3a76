/*
 * Both callbacks default to doing nothing, so an implementer overrides just the one it needs.
 */
package app.message;

/**
 * Hears a picker's result, and a gallery page hears that the selection is gone.
 */
public interface SelectionListener {
    default void onResult(PickerResult result) {
    }

    default void onSelectionCleared() {
    }
}
