package com.whatsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

import app.message.UpdateChecker3;

import com.Business5.R;
import com.app.activity.AboutActivity;
import com.app.activity.CacheActivity;
import com.app.activity.CacheIIActivity;
import com.app.base.ResourcesContext;
import com.app.settings.MenuView;
import com.app.settings.SettingsActivity;
import com.whatsapp.conversationslist.ConversationsFragment;
import com.whatsapp.contact.picker.ContactPicker;
import com.whatsapp.label.LabelsActivity;
import com.whatsapp.linkedaccounts.LinkedAccountsActivity;
import com.whatsapp.payments.ui.BrazilMerchantDetailsListActivity;
import com.whatsapp.payments.ui.PaymentContactPickerFragment;
import com.whatsapp.profile.ProfileInfoActivity;
import com.whatsapp.settings.Settings;

/** The home screen. */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.home_title);
        setContentView(SettingsActivity.getDndMode());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.getLayoutParams().height = getResources().getDimensionPixelSize(SettingsActivity.dimenModeDnd());
        setActionBar(toolbar);
        getActionBar().setDisplayShowTitleEnabled(false);
        SettingsActivity.showMyName(findViewById(R.id.toolbar_title), this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.conversations_container, ConversationsFragment.newInstance(false)).commitNow();
        }
        UpdateChecker3.startUpdateCheck(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuitem_contact_picker) {
            startActivity(new Intent(this, ContactPicker.class));
        } else if (id == ResourcesContext.intId("ym_menuid_about")) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.menuitem_labels) {
            startActivity(new Intent(this, LabelsActivity.class));
        } else if (id == R.id.menuitem_profile) {
            startActivity(new Intent(this, ProfileInfoActivity.class));
        } else if (id == R.id.menuitem_settings) {
            startActivity(new Intent(this, Settings.class));
        } else if (id == R.id.menuitem_send_payment) {
            startActivity(new Intent(this, ContactPicker.class).putExtra(PaymentContactPickerFragment.ARG_PAYMENTS, true));
        } else if (id == R.id.menuitem_merchant_payments) {
            startActivity(new Intent(this, BrazilMerchantDetailsListActivity.class));
        } else if (id == ResourcesContext.intId("ym_menuid_cache")) {
            startActivity(new Intent(this, CacheActivity.class));
        } else if (id == R.id.menuitem_linked_accounts) {
            startActivity(new Intent(this, LinkedAccountsActivity.class));
        } else if (id == ResourcesContext.intId("ym_menuid_cache2")) {
            startActivity(new Intent(this, CacheIIActivity.class));
        } else {
            MenuView.onCreateOptionsMenu(this, item);
        }
        return true;
    }
}
