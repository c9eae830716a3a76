package app.message;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A selection mode shown in the screen's bar, which hands its steps to an ActionModeCallback.
 */
public class ContextualActionMode implements ActionMode.Callback {
    public final ActionModeCallback callback;
    public ActionMode mode;

    public ContextualActionMode(ActionModeCallback callback) {
        this.callback = callback;
    }

    /** Starts the mode on the screen; it is returned. */
    public ContextualActionMode start(Activity activity) {
        activity.startActionMode(this);
        return this;
    }

    public void finish() {
        if (this.mode != null) {
            this.mode.finish();
        }
    }

    public void setTitle(CharSequence title) {
        if (this.mode != null) {
            this.mode.setTitle(title);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.mode = mode;
        return this.callback.onCreateActionMode(this, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.callback.onDestroyActionMode(this);
        this.mode = null;
    }
}
