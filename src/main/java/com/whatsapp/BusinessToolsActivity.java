/*
 * Screen that turns each row of the business tools layout into a button that opens another screen.
 * onCreate gets the view model from the component manager, sets the title and layout, and then
 * asks BusinessIntentFactory for one intent per row. openOnClick attaches each intent to its row,
 * while the directory row gets its own listener instead of an intent. The layout has to be set
 * before any row is bound, because every binding looks its row up with findViewById.
 */
package com.whatsapp;

import android.content.Intent;
import android.os.Bundle;

import com.Business5.R;
import com.whatsapp.greeting.GreetingSettingsActivity;

import app.message.BaseActivity;
import app.message.BusinessIntentFactory;
import app.message.BusinessStatusRowClickListener;
import app.message.MeManager;

/**
 * Business tools: one row for each business screen, each opened with the intent that
 * BusinessIntentFactory builds for it.
 */
public class BusinessToolsActivity extends BaseActivity {
    public final BusinessIntentFactory intentFactory = BusinessIntentFactory.getInstance();
    public BusinessToolsActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from the activity's component manager, which supplies its
        // constructor arguments.
        viewModel = (BusinessToolsActivityViewModel) createComponentManager().create(BusinessToolsActivityViewModel.class);
        setTitle(R.string.business_tools);
        setContentView(R.layout.business_tools);
        BusinessIntentFactory factory = this.intentFactory;
        openOnClick(R.id.business_tools_profile, factory.newEditBusinessProfileIntent(this));
        // The catalog intent carries the user's own jid, read once here when the screen is
        // created.
        openOnClick(R.id.business_tools_catalog, factory.newBizCatalogListIntent(this, MeManager.getInstance().getJid()));
        openOnClick(R.id.business_tools_connected_accounts, factory.newConnectedAccountsIntent(this));
        // The directory row is the only one that isn't bound to a fixed intent;
        // BusinessStatusRowClickListener decides what happens on a tap.
        findViewById(R.id.business_tools_directory).setOnClickListener(new BusinessStatusRowClickListener(this));
        openOnClick(R.id.business_tools_away, factory.newAwaySettingsIntent(this));
        openOnClick(R.id.business_tools_greeting, new Intent(this, GreetingSettingsActivity.class));
        openOnClick(R.id.business_tools_quick_replies, factory.newQuickReplySettingsIntent(this));
        openOnClick(R.id.business_tools_qr, factory.newMessageQrIntent(this));
        // The invoice screen opens with two nulls and -1, passed to the factory unchanged.
        openOnClick(R.id.business_tools_invoice, factory.newEditInvoiceIntent(this, null, null, -1L));
        openOnClick(R.id.business_tools_onboarding, factory.newOnboardingIntent(this));
    }

    /**
     * The intent is built once in onCreate and started again on every tap, so its extras stay as
     * they were when the screen was created.
     */
    private void openOnClick(int rowId, Intent intent) {
        findViewById(rowId).setOnClickListener(view -> startActivity(intent));
    }
}
