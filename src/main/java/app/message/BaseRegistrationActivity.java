package app.message;

import androidx.fragment.app.DialogFragment;

/**
 * A registration screen holding the phone number being entered.
 */
public class BaseRegistrationActivity extends BaseSettingsActivity {
    public final PhoneNumberEntry numberEntry = new PhoneNumberEntry();

    /** Shows the dialog fragment under the tag (or none). */
    public void showDialogFragment(DialogFragment fragment, String tag) {
        fragment.show(getSupportFragmentManager(), tag);
    }
}
