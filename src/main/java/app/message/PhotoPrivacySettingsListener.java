/*
 * Ignores which button was pressed and always starts SettingsAccount from the fragment's host
 * context.
 */
package app.message;

import android.content.DialogInterface;
import android.content.Intent;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;
import com.whatsapp.settings.SettingsAccount;

/**
 * The photo privacy dialog's button: opens the account settings, where the photo's privacy is set.
 */
public final class PhotoPrivacySettingsListener implements DialogInterface.OnClickListener {
    public final BusinessDirectoryProfileReviewFragment fragment;

    public PhotoPrivacySettingsListener(BusinessDirectoryProfileReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so every button of a dialog that carries this
        // listener opens the settings.
        this.fragment.startActivity(new Intent(this.fragment.getHostContext(), SettingsAccount.class));
    }
}
