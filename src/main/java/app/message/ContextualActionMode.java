/*
 * Adapts the platform's action mode callbacks to an ActionModeCallback, passing itself instead of
 * the platform mode. It keeps the platform mode from creation until destruction so that setTitle
 * can reach it.
 */
package app.message;

import android.view.Menu;
import android.view.MenuItem;

/**
 * A selection mode whose callback answers to the contextual mode's steps; it can also show a
 * title.
 */
public class ContextualActionMode extends ActionMode {
    public ContextualActionMode(ActionModeCallback callback) {
        super(callback);
    }

    public void setTitle(CharSequence title) {
        // Before onCreateActionMode or after onDestroyActionMode there is no platform mode, so the
        // title is dropped.
        if (this.mode != null) {
            this.mode.setTitle(title);
        }
    }

    @Override
    public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
        // The mode is stored before the callback runs, so the callback can already set a title.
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
        this.mode = null;
    }
}
