/*
 * Base for requests about one collection of a business, holding both the business and the
 * collection id.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public abstract class CollectionRequestBase {
    public final UserJid businessJid;
    public final String collectionId;

    public CollectionRequestBase(UserJid businessJid, String collectionId) {
        this.businessJid = businessJid;
        this.collectionId = collectionId;
    }
}
