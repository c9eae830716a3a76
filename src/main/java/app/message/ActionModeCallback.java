/*
 * Gives each of the three mode classes its own set of four overloads, all defaulting to false or
 * doing nothing, so an implementation overrides only the set for the mode it runs in.
 * ActionModeHandle passes itself typed as ActionModeHandle, so its calls reach the
 * ActionModeHandle overloads and not the ContextualActionMode ones.
 */
package app.message;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Hears a selection mode's bar: its menu made, prepared, an item clicked, the mode ended. A
 * callback answers for the kind of mode it is started with; the other kinds' steps do nothing.
 */
public interface ActionModeCallback {
    default boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false from create tells the platform not to start the mode, so a kind of mode
        // that is not implemented never shows a bar.
        return false;
    }

    default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the platform that the menu was not changed.
        return false;
    }

    default boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    default void onDestroyActionMode(ActionMode mode) {
    }

    default boolean onCreateActionMode(ContextualActionMode mode, Menu menu) {
        return false;
    }

    default boolean onPrepareActionMode(ContextualActionMode mode, Menu menu) {
        return false;
    }

    default boolean onActionItemClicked(ContextualActionMode mode, MenuItem item) {
        return false;
    }

    default void onDestroyActionMode(ContextualActionMode mode) {
    }

    default boolean onCreateActionMode(ActionModeHandle mode, Menu menu) {
        return false;
    }

    default boolean onPrepareActionMode(ActionModeHandle mode, Menu menu) {
        return false;
    }

    default boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
        return false;
    }

    default void onDestroyActionMode(ActionModeHandle mode) {
    }
}
