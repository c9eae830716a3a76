/*
 * Holds a platform ActionMode that must not be null, with finish and setTitle passed straight
 * through to it.
 */
package app.message;

import android.view.ActionMode;

/**
 * A screen's contextual action mode, as the app's callbacks see it.
 */
public class ActionModeBase {
    public final ActionMode mode;

    public ActionModeBase(ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        this.mode.finish();
    }

    public void setTitle(CharSequence title) {
        this.mode.setTitle(title);
    }
}
