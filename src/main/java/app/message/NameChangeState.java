package app.message;

import android.view.View;

/**
 * Whether a name change is under way; the save button is off while it is.
 */
public class NameChangeState {
    public final View saveButton;
    public boolean inProgress;

    public NameChangeState(View saveButton) {
        this.saveButton = saveButton;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        this.saveButton.setEnabled(!inProgress);
    }
}
