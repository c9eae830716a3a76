/*
 * Observer of an unlink's result: the activity closes on success and otherwise shows an error
 * toast.
 */
package app.message;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.Business5.R;
import com.whatsapp.connectedaccounts.fb.FacebookLinkedAccountActivity;

/**
 * The unlink's result: the page screen closes once the page is unlinked, or tells of the error.
 */
public final class FacebookUnlinkCallback implements Observer<Object> {
    public final FacebookLinkedAccountActivity activity;

    /**
     * The page argument is not kept, and only the activity is used later.
     */
    public FacebookUnlinkCallback(FacebookLinkedAccountActivity activity, FbLinkedAccount page) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // Progress ends first on either path.
        this.activity.dismissProgress();
        // The value must be a LinkResult, because the cast fails for any other type. Code 0 counts
        // as success, and every other code shows the error.
        if (((LinkResult) obj).code == 0) {
            this.activity.finish();
        } else {
            this.activity.toaster.showToast(R.string.settings_linked_accounts_unlink_error, Toast.LENGTH_SHORT);
        }
    }
}
