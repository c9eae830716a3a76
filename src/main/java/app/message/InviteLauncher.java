/*
 * Starts the invite picker activity, passing the caller's source code as the "source" extra.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;

import com.whatsapp.contact.picker.InviteNonWhatsAppContactPickerActivity;

/**
 * Opens the invite picker; the source tells where from (3 the contact picker, 6 its call mode).
 */
public class InviteLauncher {
    public void launch(Activity activity, int source) {
        // This is a plain startActivity, so no result comes back to the caller.
        activity.startActivity(new Intent(activity, InviteNonWhatsAppContactPickerActivity.class).putExtra("source", source));
    }
}
