/*
 * Pairs the business jid with the page result that came back; it is a fixed value holder with no
 * logic.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * A page of the business's collections came.
 */
public class CollectionFetchSuccess {
    public final UserJid bizJid;
    public final CollectionPageResult result;

    public CollectionFetchSuccess(UserJid bizJid, CollectionPageResult result) {
        this.bizJid = bizJid;
        this.result = result;
    }
}
