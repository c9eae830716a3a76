/*
 * Holds the parameters of one catalog request for a UserJid: a cursor and a count for paging, a
 * width and a height, a session id and a flag. Every field is final except allowShopData, a boxed
 * Boolean that may be null.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public class CatalogRequest {
    public final String afterCursor;
    public Boolean allowShopData;
    public final int count;
    public final String sessionId;
    public final UserJid userJid;
    public final int width;
    public final int height;


    public CatalogRequest(UserJid userJid, String afterCursor, int count, int width, int height, String sessionId, Boolean allowShopData) {
        this.userJid = userJid;
        this.afterCursor = afterCursor;
        this.count = count;
        this.width = width;
        this.height = height;
        this.sessionId = sessionId;
        this.allowShopData = allowShopData;
    }
}
