/*
 * Adapts the platform action-mode callback to an ActionModeCallback, passing itself rather than
 * the platform mode so the callback receives this class's overloads. It keeps the platform mode
 * from creation to destruction so that finish can end the mode from outside.
 */
package app.message;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A selection mode shown in the screen's bar, which hands its steps to an ActionModeCallback.
 */
public class ActionMode implements android.view.ActionMode.Callback {
    public final ActionModeCallback callback;
    public android.view.ActionMode mode;

    public ActionMode(ActionModeCallback callback) {
        this.callback = callback;
    }

    /** Starts the mode on the screen; it is returned. */
    public ActionMode start(Activity activity) {
        // This returns this even when the platform starts no mode, in which case mode stays null
        // and finish does nothing.
        activity.startActionMode(this);
        return this;
    }

    public void finish() {
        // mode is null before creation and after destruction, so finish does nothing at those
        // times.
        if (this.mode != null) {
            this.mode.finish();
        }
    }

    @Override
    public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
        this.mode = mode;
        return this.callback.onCreateActionMode(this, menu);
    }

    @Override
    public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
        return this.callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void onDestroyActionMode(android.view.ActionMode mode) {
        this.callback.onDestroyActionMode(this);
        // mode is cleared only after the callback has run, so any later finish call does nothing.
        this.mode = null;
    }
}
