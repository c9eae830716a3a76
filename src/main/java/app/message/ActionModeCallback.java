package app.message;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Hears a selection mode's bar: its menu made, prepared, an item clicked, the mode ended.
 */
public interface ActionModeCallback {
    default boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    default boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    default void onDestroyActionMode(ActionMode mode) {
    }
}
