/*
 * A base listener whose callbacks are all empty, so a subclass overrides only the changes it
 * handles. onContactChanged is overloaded for Jid2 and UserJid, and which one runs follows the
 * static type of the argument the caller passes.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.Collection;

/**
 * Told when contacts or chat jids change. Each callback does nothing unless overridden.
 */
public abstract class ContactListener {
    public void onJidChanged(Jid2 jid) {
    }

    public void onContactChanged(Jid2 jid) {
    }

    public void onContactChanged(UserJid jid) {
    }

    public void onContactUpdated(UserJid jid) {
    }

    public void onUserChanged(UserJid jid) {
    }

    public void onContactRemoved(UserJid jid) {
    }

    public void onContactsChanged(Collection<UserJid> jids) {
    }
}
