/*
 * Builds its options menu from two parallel arrays. Item i gets the id i and the title TITLES[i],
 * and choosing it starts the activity SCREENS[i]. Both arrays must keep the same length and order.
 */
package com.whatsapp.settings;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.whatsapp.twofactor.SettingsTwoFactorAuthActivity;

import app.message.SettingsBase;

/**
 * The settings screen: one entry for each settings screen.
 */
public class Settings extends SettingsBase {
    /**
     * The position in this array is the menu id; for example, id 5 opens the two-factor screen and
     * id 6 opens help.
     */
    static final Class[] SCREENS = {SettingsAccount.class, SettingsChatHistory.class, SettingsNotifications.class,
            SettingsJidNotificationActivity.class, SettingsSecurity.class, SettingsTwoFactorAuthActivity.class,
            SettingsHelp.class};
    static final int[] TITLES = {R.string.settings_account, R.string.settings_chat_history, R.string.settings_notifications,
            R.string.settings_jid_notifications, R.string.settings_security, R.string.settings_two_factor_auth,
            R.string.settings_help};

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            // The id and the order are both i, so the items appear in array order.
            menu.add(Menu.NONE, i, i, TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is used directly as the index into SCREENS.
        startActivity(new Intent(this, SCREENS[item.getItemId()]));
        return true;
    }
}
