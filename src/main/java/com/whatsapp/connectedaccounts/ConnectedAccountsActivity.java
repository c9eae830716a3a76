/*
 * Shows two rows, one for a linked page and one for a linked professional profile, built from two
 * live values held by LinkedAccountsManager. onCreate observes both values and calls bind on any
 * change, binds once right away, then asks LinkedAccountsRequestManager to fetch the linked
 * accounts. bind turns each value into a ConnectedAccountsBannerItem through item, paints each row
 * through bindRow, and gives each row a click listener that knows whether its account is linked.
 * Dialogs 102 and 104 and the results of requests 100 and 101 are handled here as well.
 */
package com.whatsapp.connectedaccounts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.Business5.R;
import com.whatsapp.util.Log;

import app.message.AppContext;
import app.message.BaseActivity;
import app.message.ConnectFacebookController;
import app.message.ConnectInstagramController;
import app.message.ConnectedAccountsBannerItem;
import app.message.ConnectedAccountsBannerState;
import app.message.ConnectedAccountsEventLogger;
import app.message.ConnectedAccountsRemoveDialog102Listener;
import app.message.ConnectedAccountsRemoveDialog104Listener;
import app.message.ConnectedAccountsRetryDialog102Listener;
import app.message.ConnectedAccountsThumbnailHelper;
import app.message.ConnectionState;
import app.message.FacebookConnectClickListener;
import app.message.FbLinkedAccount;
import app.message.GlobalUi;
import app.message.HttpClientFactory;
import app.message.IgLinkedAccount;
import app.message.InstagramConnectClickListener;
import app.message.LinkedAccountsManager;
import app.message.LinkedAccountsRequestManager;
import app.message.LiveValue;
import app.message.MeManager;

/**
 * The business's connected accounts: a row for its page and one for its professional profile. A
 * linked row opens the account's screen; an unlinked one starts linking it.
 */
public class ConnectedAccountsActivity extends BaseActivity {
    public static final String VALUE_PROP = "connected_accounts";
    public final ConnectedAccountsEventLogger eventLogger = new ConnectedAccountsEventLogger();
    public final ConnectionState networkStateManager = ConnectionState.getInstance();
    public final MeManager meManager = MeManager.getInstance();
    public final ConnectInstagramController igConnectionHelper = new ConnectInstagramController();
    public ConnectFacebookController fbConnectionHelper;
    public ConnectedAccountsBannerState bannerState;
    public LiveValue pageLive;
    public LiveValue profileLive;
    public boolean linkingInProgress;

    /** The shared loader of account thumbnails. */
    public static ConnectedAccountsThumbnailHelper thumbnails() {
        // Created on first use from the app context, GlobalUi and the HTTP client factory, then
        // kept in the helper's static field, so every linked-account screen gets the same
        // instance.
        if (ConnectedAccountsThumbnailHelper.instance == null) {
            ConnectedAccountsThumbnailHelper.instance = new ConnectedAccountsThumbnailHelper(AppContext.instance, GlobalUi.getInstance(), HttpClientFactory.getInstance());
        }
        return ConnectedAccountsThumbnailHelper.instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.connected_accounts_title);
        setContentView(R.layout.connected_accounts);
        // Taken from ViewModelProvider, so the controller outlives configuration changes of this
        // activity, and ConnectFacebookDialog reaches the same instance through
        // fbConnectionHelper.
        this.fbConnectionHelper = new ViewModelProvider(this).get(ConnectFacebookController.class);
        LinkedAccountsManager manager = LinkedAccountsManager.getInstance();
        this.pageLive = manager.getFbLinkedAccountLiveData();
        // The profile store is loaded before its liveData is read and observed.
        manager.igLinkedAccountStore.load();
        this.profileLive = manager.igLinkedAccountStore.liveData;
        // Either value changing rebuilds both rows; the direct bind call below fills them with
        // whatever values are held now, which may be null.
        this.pageLive.observe(this, value -> bind());
        this.profileLive.observe(this, value -> bind());
        bind();
        LinkedAccountsRequestManager.getInstance().fetchLinkedAccounts();
    }

    /** Builds both rows from the linked page and profile. */
    public void bind() {
        // Each value is null while that account is not linked; a null value gives its row the
        // connect text as description, the unlinked tint, the add icon and no thumbnail address.
        FbLinkedAccount page = (FbLinkedAccount) this.pageLive.getValue();
        IgLinkedAccount profile = (IgLinkedAccount) this.profileLive.getValue();
        this.bannerState = new ConnectedAccountsBannerState(
                item(R.string.connected_accounts_ig_title, profile == null ? getString(R.string.connected_accounts_ig_connect) : profile.handle, profile != null, profile == null ? null : profile.thumbnailUrl),
                item(R.string.connected_accounts_fb_title, page == null ? getString(R.string.connected_accounts_fb_connect) : page.displayName, page != null, page == null ? null : page.picurLink));
        bindRow(this.bannerState.facebookItem, R.id.fb_logo, R.id.fb_title, R.id.fb_description, R.id.fb_thumbnail, R.id.fb_action);
        bindRow(this.bannerState.showBanner, R.id.ig_logo, R.id.ig_title, R.id.ig_description, R.id.ig_thumbnail, R.id.ig_action);
        // The listeners are told only whether each account is linked, judged from the values read
        // at the top of this call.
        findViewById(R.id.fb_row).setOnClickListener(new FacebookConnectClickListener(this, page != null));
        findViewById(R.id.ig_row).setOnClickListener(new InstagramConnectClickListener(this, profile != null));
    }

    private ConnectedAccountsBannerItem item(int title, String description, boolean connected, String thumbnailUrl) {
        // connected picks both the linked tint and the open icon, otherwise the unlinked tint and
        // the add icon. The same logo serves as the drawable logo and, by resource id, as
        // bubbleLogo.
        return new ConnectedAccountsBannerItem(getDrawable(R.drawable.connected_accounts_logo), getColor(connected ? R.color.connected_accounts_linked : R.color.connected_accounts_unlinked),
                R.drawable.connected_accounts_logo, getString(title), description, null, null,
                connected ? R.drawable.connected_accounts_open : R.drawable.connected_accounts_add, connected, thumbnailUrl);
    }

    private void bindRow(ConnectedAccountsBannerItem item, int logo, int title, int description, int thumbnail, int action) {
        ImageView logoView = findViewById(logo);
        logoView.setImageDrawable(item.logo);
        // The item's tint is applied as a colour filter over the logo.
        logoView.setColorFilter(item.bubbleLogoTint);
        ((TextView) findViewById(title)).setText(item.title);
        ((TextView) findViewById(description)).setText(item.description);
        // The bubbleLogo drawable goes along with the thumbnail address, which is null for an
        // unlinked row.
        thumbnails().loadThumbnail(findViewById(thumbnail), item.thumbnailUrl, getDrawable(item.bubbleLogo));
        ((ImageView) findViewById(action)).setImageResource(item.actionIcon);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog 102 shows the no-connectivity message with OK and cancel listeners; dialog 104
        // shows the profile-unavailable message with only an OK button.
        if (id == 102) {
            return new AlertDialog.Builder(this).setMessage(R.string.connected_accounts_no_connectivity)
                    .setPositiveButton(android.R.string.ok, new ConnectedAccountsRemoveDialog102Listener(this))
                    .setNegativeButton(R.string.cancel, new ConnectedAccountsRetryDialog102Listener(this)).create();
        }
        if (id == 104) {
            return new AlertDialog.Builder(this).setMessage(R.string.connected_accounts_ig_unavailable)
                    .setPositiveButton(android.R.string.ok, new ConnectedAccountsRemoveDialog104Listener(this)).create();
        }
        // Any other id falls to the base activity.
        return super.onCreateDialog(id);
    }

    /** The linking screens (100 profile, 101 page) end: a finished link is fetched, a cancelled one leaves the rows. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests are left to the base class, which was already called above.
        if (requestCode != 100 && requestCode != 101) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Only a finished link triggers a new fetch; any other result code, cancel included,
            // is just logged.
            LinkedAccountsRequestManager.getInstance().fetchLinkedAccounts();
        } else {
            Log.i("connectedaccounts/linking cancelled " + requestCode);
        }
    }
}
