/*
 * Dialog button handler that closes the invite dialog and then passes the contact to the helper's
 * proceed step with true; apart from that flag it matches the cancel handler.
 */
package app.message;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Confirm button: removes the invite dialog if the activity is still alive, then proceeds with
 * true.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final ContactEntry contact;
    public final ContactActionHelper helper;
    /**
     * Fragment host passed through to proceed unchanged.
     */
    public final FragmentShower host;

    public ConfirmDialogListener(ContactActionHelper contactActionHelper, Activity activity, FragmentShower fragmentShower, ContactEntry contactEntry) {
        this.helper = contactActionHelper;
        this.activity = activity;
        this.host = fragmentShower;
        this.contact = contactEntry;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // removeDialog is skipped on a destroyed activity, yet proceed below runs in either case.
        if (!ActivityUtils.isActivityDestroyed(this.activity)) {
            this.activity.removeDialog(ContactActionHelper.DIALOG_INVITE);
        }
        this.helper.proceed(this.activity, this.host, this.contact, true);
    }
}
