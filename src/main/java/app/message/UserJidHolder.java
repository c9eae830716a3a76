/*
 * Base for objects tied to one business that is fixed at construction.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public abstract class UserJidHolder {
    public final UserJid businessJid;

    public UserJidHolder(final UserJid busJid) {
        this.businessJid = busJid;
    }
}
