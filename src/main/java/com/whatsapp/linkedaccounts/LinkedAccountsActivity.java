/*
 * Wires the linked accounts screen to a LinkedAccountsDialogState view model, built by a factory
 * around the shared LinkedAccountsManager. Four live values of that model are observed, each by
 * its own consumer that is given this activity. Clicks only push values into the model: the page
 * row and the profile row set their status sources to 1, and the page container asks for the
 * import state to be refreshed. The dialog fragments read the same model through the public
 * viewModel field, so it must be set here before any of them builds its dialog.
 */
package com.whatsapp.linkedaccounts;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.FAQTextView;

import app.message.BaseSettingsActivity;
import app.message.LinkedAccountsDialogPresenter;
import app.message.LinkedAccountsDialogState;
import app.message.LinkedAccountsManager;
import app.message.LinkedAccountsRequestManager;
import app.message.LinkedAccountsStateConsumer;
import app.message.LinkedAccountsViewModelFactory;
import app.message.LinkingCancelConsumer;
import app.message.LinkingErrorConsumer;
import app.message.LinkingStateConsumer;

/**
 * The business's linked page and profile: unlinking either (with confirm), and importing the
 * profile from the page on and off, each step shown as a dialog.
 */
public class LinkedAccountsActivity extends BaseSettingsActivity {
    /**
     * Shared with the dialog fragments, which cast their host activity to this class to read it.
     */
    public LinkedAccountsDialogState viewModel;
    public LinkedAccountsDialogPresenter linkingController;
    public View fbPageContainer;
    public View fbPageRow;
    public TextView fbPageSubtitle;
    public CompoundButton fbPageToggle;
    public View igProfileRow;
    public TextView igProfileSubtitle;
    public View faqContainer;
    public FAQTextView faqPrimary;
    public FAQTextView faqSecondary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_linked_accounts_title);
        setContentView(R.layout.linked_accounts);
        this.fbPageContainer = findViewById(R.id.fb_page_container);
        this.fbPageRow = findViewById(R.id.fb_page_row);
        this.fbPageSubtitle = findViewById(R.id.fb_page_subtitle);
        this.fbPageToggle = findViewById(R.id.fb_page_toggle);
        this.igProfileRow = findViewById(R.id.ig_profile_row);
        this.igProfileSubtitle = findViewById(R.id.ig_profile_subtitle);
        this.faqContainer = findViewById(R.id.faq_container);
        this.faqPrimary = findViewById(R.id.faq_primary);
        this.faqSecondary = findViewById(R.id.faq_secondary);
        this.viewModel = (LinkedAccountsDialogState) new LinkedAccountsViewModelFactory(LinkedAccountsManager.getInstance()).create(LinkedAccountsDialogState.class);
        this.linkingController = new LinkedAccountsDialogPresenter(this);
        // Each observer is tied to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        this.viewModel.linkedState.observe(this, new LinkedAccountsStateConsumer(this)::onValueChanged);
        this.viewModel.primaryStatus.observe(this, new LinkingCancelConsumer(this)::onValueChanged);
        this.viewModel.secondaryStatus.observe(this, new LinkingErrorConsumer(this)::onValueChanged);
        this.viewModel.importStatus.observe(this, new LinkingStateConsumer(this)::onValueChanged);
        // Setting 1 on a source starts the matching flow in the model, and the resulting changes
        // come back through the observers above.
        this.fbPageRow.setOnClickListener(view -> this.viewModel.primaryStatusSource.setValue(1));
        this.fbPageContainer.setOnClickListener(view -> this.viewModel.refreshImportStatus());
        this.igProfileRow.setOnClickListener(view -> this.viewModel.secondaryStatusSource.setValue(1));
        // The fetch is requested last, after every observer is registered.
        LinkedAccountsRequestManager.getInstance().fetchLinkedAccounts();
    }
}
