/*
 * Adds one options item per entry in two parallel arrays, using the index as the item id, and
 * opens the matching screen when an item is chosen.
 */
package com.whatsapp.settings;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.whatsapp.registration.ChangeBusinessNameActivity;
import com.whatsapp.registration.ChangeNumber;

import app.message.SettingsAccountBase;

/**
 * The settings account screen: change number and the business name.
 */
public class SettingsAccount extends SettingsAccountBase {
    /**
     * Id 0 opens the change-number screen and id 1 the business name change; TITLES must follow
     * the same order.
     */
    static final Class[] SCREENS = {ChangeNumber.class, ChangeBusinessNameActivity.class};
    static final int[] TITLES = {R.string.change_number_title, R.string.business_name_change_title};

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < SCREENS.length; i++) {
            menu.add(Menu.NONE, i, i, TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SCREENS[item.getItemId()]));
        return true;
    }
}
