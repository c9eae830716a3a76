/*
 * Adds a fragment host to the chat controller built over the banner view, the contact and its old
 * and new jids; the host is where the banner's dialogs are shown.
 */
package app.message;

import android.view.View;

import com.whatsapp.jid.UserJid;

/**
 * The chat screen's change-number banner, whose dialog the chat screen shows.
 */
public class ConversationCallButtonsController extends ChatController {
    public final FragmentShower dialogHost;

    public ConversationCallButtonsController(FragmentShower dialogHost, View banner, ContactEntry contact, UserJid oldJid, UserJid newJid) {
        super(banner, contact, oldJid, newJid);
        this.dialogHost = dialogHost;
    }
}
