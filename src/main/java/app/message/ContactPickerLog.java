/*
 * Logs picker actions and keeps the latest share state in two fields.
 */
package app.message;

import android.util.Log;

/**
 * Records the contact picker's actions and the state of what it shares.
 */
public class ContactPickerLog {
    public boolean shareInProgress;
    public int shareResult;

    /** An action (4: add contact) and whether its screen could be opened. */
    public void log(boolean launched, int action) {
        // For example log(true, 4) writes "action 4 launched" under the ContactPickerLog tag.
        Log.i("ContactPickerLog", "action " + action + (launched ? " launched" : " failed"));
    }

    /**
     * Both fields are overwritten together, so the result always belongs to the latest status.
     */
    public void setStatus(boolean inProgress, int result) {
        this.shareInProgress = inProgress;
        this.shareResult = result;
    }
}
