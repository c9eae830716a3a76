/*
 * Abstract base whose jid callbacks are all no-ops, so subclasses override only the ones they
 * need.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public abstract class JidListener {
    public void onJidAdded(final UserJid jid) {
    }

    public void onJidChanged(final UserJid jid) {
    }

    public void onJidRemoved(final UserJid jid) {
    }
}
