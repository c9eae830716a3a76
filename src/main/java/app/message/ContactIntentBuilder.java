/*
 * Builds the intent that opens a contact's chat by passing the contact's raw jid string to the
 * menu's chat opener.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.app.settings.MenuView;

/**
 * The intent that opens a contact's chat.
 */
public class ContactIntentBuilder {
    public Intent buildIntent(Context context, ContactEntry contact) {
        return MenuView.openChat(contact.jid.getRawString());
    }
}
