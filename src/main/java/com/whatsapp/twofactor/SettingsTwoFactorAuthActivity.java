/*
 * Adds a single options item for checking the PIN. Choosing any item shows the verification dialog
 * through the support fragment manager, with no tag.
 */
package com.whatsapp.twofactor;

import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.whatsapp.authentication.VerifyTwoFactorAuthCodeDialogFragment;

import app.message.SettingsTwoFactorAuthActivityBase;

/**
 * The settings two factor auth screen: checks that the PIN is still remembered.
 */
public class SettingsTwoFactorAuthActivity extends SettingsTwoFactorAuthActivityBase {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, 0, R.string.two_factor_auth_check_pin);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens on every selected item, since the item id is not checked.
        new VerifyTwoFactorAuthCodeDialogFragment().show(getSupportFragmentManager(), null);
        return true;
    }
}
