/*
 * Parameters for one page of collections: thumbnail size, page size, session, business, and a
 * cursor that can still be set after construction.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public class CollectionRequest {
    public final String itemPreCollectionLimit;
    public final UserJid businessJid;
    /**
     * Number of collections per page; the fetcher sends it as the limit attribute.
     */
    public final int collectionLimit;
    public final int height;
    public final int width;
    public final String sessionId;
    public final int serverJid;
    /** Where the page starts; null for the first page. */
    public String afterCursor;

    public CollectionRequest(int width, int height, int collectionLimit, String sessionId, UserJid businessJid, int serverJid, String itemPreCollectionLimit) {
        this.businessJid = businessJid;
        this.itemPreCollectionLimit = itemPreCollectionLimit;
        this.collectionLimit = collectionLimit;
        this.width = width;
        this.height = height;
        this.sessionId = sessionId;
        this.serverJid = serverJid;
    }
}
