/*
 * Handles a tap on a linked page item by starting its unlink flow. Offline taps are logged and
 * show dialog 102. Online taps close the screen's tagged dialogs, show dialog 104, and then watch
 * the view model's result and error LiveData with the activity as lifecycle owner. Results go to
 * an unlink callback that is bound to the tapped item.
 */
package app.message;

import android.view.View;

import com.whatsapp.connectedaccounts.fb.FacebookLinkedAccountActivity;
import com.whatsapp.util.Log;

public final class FacebookConnectedPageClickListener implements View.OnClickListener {
    public final FacebookLinkedAccountActivity activity;
    public final FbLinkedAccount pageItem;

    public FacebookConnectedPageClickListener(FacebookLinkedAccountActivity facebookLinkedAccountActivity, FbLinkedAccount fbLinkedAccount) {
        this.activity = facebookLinkedAccountActivity;
        this.pageItem = fbLinkedAccount;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FacebookLinkedAccountActivity facebookLinkedAccountActivity = this.activity;
        FbLinkedAccount fbLinkedAccount = this.pageItem;
        // The event is logged before the connectivity check, so offline taps are counted too.
        facebookLinkedAccountActivity.eventLogger.logEvent(11, 0);
        if (!facebookLinkedAccountActivity.networkStatus.isConnected()) {
            Log.i("initFacebookConnectedPageClickListener/no-connectivity");
            if (ActivityUtils.isFinishingOrDestroyed(facebookLinkedAccountActivity)) {
                return;
            }
            facebookLinkedAccountActivity.showDialog(102);
            return;
        }
        // The dialogs under these six tags are dismissed before dialog 104 appears.
        facebookLinkedAccountActivity.stateTracker.dismissDialogs("toggling", "toggle_sync_error", "toggle_sync_confirm", "unlink_confirm", "unlinking", "unlink_error");
        if (!ActivityUtils.isFinishingOrDestroyed(facebookLinkedAccountActivity)) {
            facebookLinkedAccountActivity.showDialog(104);
        }
        // Observers are registered even when dialog 104 was skipped; LiveData ignores observe
        // calls from an owner that is already destroyed.
        FacebookUnlinkCallback callback = new FacebookUnlinkCallback(facebookLinkedAccountActivity, fbLinkedAccount);
        facebookLinkedAccountActivity.viewModel.resultLiveData.observe(facebookLinkedAccountActivity, callback);
        facebookLinkedAccountActivity.viewModel.errorLiveData.observe(facebookLinkedAccountActivity, new FacebookSyncCallback(facebookLinkedAccountActivity));
    }
}
