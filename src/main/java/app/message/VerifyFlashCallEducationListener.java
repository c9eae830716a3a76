/*
 * Records that the flash call education link was clicked by writing 1 to
 * pref_flash_call_education_link_clicked; apply() saves without making the click handler wait on
 * disk.
 */
package app.message;

import com.whatsapp.registration.VerifyWithFlashCall;

public final class VerifyFlashCallEducationListener
    implements NavigationCallback
{

    public final VerifyWithFlashCall call;

    public VerifyFlashCallEducationListener(VerifyWithFlashCall verifywithflashcall)
    {
        call = verifywithflashcall;
    }

    @Override
    public final void onEducationLinkClicked()
    {
        VerifyWithFlashCall verifywithflashcall = call;
        verifywithflashcall.waPreferences.sharedPreferences.edit().putInt("pref_flash_call_education_link_clicked", 1).apply();
    }
}
