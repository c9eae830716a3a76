/*
 * Builds the invite question with the contact's display name. Its two buttons go to listeners that
 * are given this helper, the screen, the host and the contact.
 */
package app.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.Business5.R;

/**
 * Dialog 10: asks whether to invite a contact who is not on the app, and sends the invite by SMS.
 */
public class ContactActionHelper {
    public static final int DIALOG_INVITE = 10;

    public Dialog createDialog(Activity activity, FragmentShower host, ContactEntry contact) {
        return new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.invite_contact_question, ContactDisplayNameHelper.getDisplayName(activity, contact)))
                .setPositiveButton(R.string.invite, new ConfirmDialogListener(this, activity, host, contact))
                .setNegativeButton(android.R.string.cancel, new CancelDialogListener(this, activity, host, contact))
                .create();
    }

    /** With invite, the SMS screen opens with the invitation for the contact's number. */
    public void proceed(Activity activity, FragmentShower host, ContactEntry contact, boolean invite) {
        // Without invite, nothing happens here.
        if (invite) {
            // An smsto: address with the formatted number opens an SMS app addressed to it, and
            // sms_body fills the message with the invite text.
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + JidFormatter.format(contact)))
                    .putExtra("sms_body", activity.getString(R.string.invite_text)));
        }
    }
}
