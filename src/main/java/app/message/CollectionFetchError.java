/*
 * Carries the business jid and an int error code for a collections page that failed; both are
 * fixed at construction.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * A page of the business's collections could not be had.
 */
public class CollectionFetchError {
    public final UserJid bizJid;
    public final int errorCode;

    public CollectionFetchError(UserJid bizJid, int errorCode) {
        this.bizJid = bizJid;
        this.errorCode = errorCode;
    }
}
