/*
 * Parameters for one page of a collection's products: collection, business, page size, thumbnail
 * size, session and cursor. Every field is set once in the constructor and cannot change.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public final class ProductRequestParams {
    public final String collectionId;
    public final UserJid businessJid;
    public final int limit;
    public final int width;
    public final int height;
    public final String sessionId;
    public final String afterCursor;

    public ProductRequestParams(String collectionId, UserJid businessJid, int limit, int width, int height, String sessionId, String afterCursor) {
        this.collectionId = collectionId;
        this.businessJid = businessJid;
        this.limit = limit;
        this.width = width;
        this.height = height;
        this.sessionId = sessionId;
        this.afterCursor = afterCursor;
    }
}
