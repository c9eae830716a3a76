/*
 * Re-fetches the linked accounts through the activity's sync manager on every tap; unlike the
 * connect listeners, it checks neither connectivity nor an in-progress flag.
 */
package app.message;

import android.view.View;

import com.whatsapp.connectedaccounts.fb.FacebookLinkedAccountActivity;

public final class FacebookSyncClickListener implements View.OnClickListener {
    public final FacebookLinkedAccountActivity activity;

    public FacebookSyncClickListener(FacebookLinkedAccountActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.syncManager.fetchLinkedAccounts();
    }
}
