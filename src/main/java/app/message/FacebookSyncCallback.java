/*
 * Observer that reacts to any value in the same way: it ends the activity's progress, then shows
 * the unlink-error toast.
 */
package app.message;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.Business5.R;
import com.whatsapp.connectedaccounts.fb.FacebookLinkedAccountActivity;

/**
 * A page request that could not be sent: the progress ends and the user is told.
 */
public final class FacebookSyncCallback implements Observer<Object> {
    public final FacebookLinkedAccountActivity activity;

    public FacebookSyncCallback(FacebookLinkedAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object code) {
        this.activity.dismissProgress();
        this.activity.toaster.showToast(R.string.settings_linked_accounts_unlink_error, Toast.LENGTH_SHORT);
    }
}
