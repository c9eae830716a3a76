/*
 * Shows the linked page from the page live value in LinkedAccountsManager and rebinds on every
 * change. bind keeps the latest page in a field. When the user agrees to the unlink confirmation
 * (dialog 104), that field is read, a progress indicator is shown and the page goes to
 * ConnectFacebookController to be unlinked. The sync button and the page row get listeners that
 * are handed this activity.
 */
package com.whatsapp.connectedaccounts.fb;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.Business5.R;
import com.whatsapp.connectedaccounts.ConnectedAccountsActivity;

import app.message.BaseActivity;
import app.message.ConnectFacebookController;
import app.message.ConnectedAccountsEventLogger;
import app.message.FacebookConnectedPageClickListener;
import app.message.FacebookRemoveDialog102Listener;
import app.message.FacebookRetryDialog102Listener;
import app.message.FacebookSyncClickListener;
import app.message.FbLinkedAccount;
import app.message.LinkedAccountsDialogPresenter;
import app.message.LinkedAccountsManager;
import app.message.LinkedAccountsRequestManager;

/**
 * The linked page: its name, picture and click-to-chat ads. Tapping the page offers to unlink it;
 * sync fetches the linked accounts again.
 */
public class FacebookLinkedAccountActivity extends BaseActivity {
    public final ConnectedAccountsEventLogger eventLogger = new ConnectedAccountsEventLogger();
    public final LinkedAccountsDialogPresenter stateTracker = new LinkedAccountsDialogPresenter(this);
    public final LinkedAccountsRequestManager syncManager = LinkedAccountsRequestManager.getInstance();
    public ConnectFacebookController viewModel;
    public FbLinkedAccount page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.connected_accounts_fb_title);
        setContentView(R.layout.facebook_linked_account);
        // Taken from ViewModelProvider, so the controller survives configuration changes of this
        // screen.
        this.viewModel = new ViewModelProvider(this).get(ConnectFacebookController.class);
        findViewById(R.id.fb_sync).setOnClickListener(new FacebookSyncClickListener(this));
        // bind is not called directly here, so the views stay as laid out until the observer first
        // fires.
        LinkedAccountsManager.getInstance().getFbLinkedAccountLiveData().observe(this, value -> bind((FbLinkedAccount) value));
    }

    public void bind(FbLinkedAccount page) {
        // Kept for dialog 104, which unlinks whatever page was bound last, even if the dialog was
        // built earlier.
        this.page = page;
        TextView name = findViewById(R.id.fb_page_name);
        TextView ads = findViewById(R.id.fb_page_ads);
        // An unlinked page clears the ads text and the row's click listener, so tapping the row
        // then does nothing; the thumbnail is left as it was.
        if (page == null) {
            name.setText(R.string.settings_linked_accounts_fb_page_subtitle_unlinked);
            ads.setText(null);
            findViewById(R.id.fb_page).setOnClickListener(null);
            return;
        }
        name.setText(page.displayName);
        // An active linked ad wins over a created one; when there is neither, the none text shows.
        ads.setText(page.adState.hasActiveLinkedAd ? R.string.connected_accounts_fb_ad_active
                : page.adState.hasCreatedAdInFb ? R.string.connected_accounts_fb_ad_created : R.string.connected_accounts_fb_ad_none);
        ConnectedAccountsActivity.thumbnails().loadThumbnail(findViewById(R.id.fb_page_thumbnail), page.picurLink, getDrawable(R.drawable.connected_accounts_logo));
        // The listener holds this page object; a later bind replaces it with a new listener.
        findViewById(R.id.fb_page).setOnClickListener(new FacebookConnectedPageClickListener(this, page));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog 102 shows the no-connectivity message with OK and cancel listeners.
        if (id == 102) {
            return new AlertDialog.Builder(this).setMessage(R.string.connected_accounts_no_connectivity)
                    .setPositiveButton(android.R.string.ok, new FacebookRemoveDialog102Listener(this))
                    .setNegativeButton(R.string.cancel, new FacebookRetryDialog102Listener(this)).create();
        }
        if (id == 104) {
            return new AlertDialog.Builder(this).setMessage(R.string.settings_linked_accounts_fb_unlink_confirm)
                    .setPositiveButton(R.string.settings_linked_accounts_unlink, (dialog, which) -> {
                        // The spinner shows before the unlink call is made.
                        showProgress(R.string.loading_spinner);
                        // this.page is read at tap time, so the action applies to the page bound
                        // at that moment, which is null if the last bind got null.
                        this.viewModel.unlink(this.page);
                    })
                    .setNegativeButton(R.string.cancel, null).create();
        }
        // Any other id falls to the base activity.
        return super.onCreateDialog(id);
    }
}
