/*
 * Ties the save button's enabled state to whether a name change is running.
 */
package app.message;

import android.view.View;

/**
 * Shows whether a name change is under way: the save button is off while it is.
 */
public class NameChangeState {
    public final View saveButton;

    public NameChangeState(View saveButton) {
        this.saveButton = saveButton;
    }

    public void setInProgress(boolean inProgress) {
        // Inverted: true disables the button and false enables it.
        this.saveButton.setEnabled(!inProgress);
    }
}
