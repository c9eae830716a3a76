/*
 * Builds a collection_delete request for a business jid and sends it as a set through the shared
 * ProductService.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.List;

/**
 * Makes and sends the request that deletes a business's collections by id.
 */
public class DeleteCollectionsProtocolFactory {
    public void send(UserJid jid, List collectionIds, CollectionEditListener listener) {
        IqNode[] collections = new IqNode[collectionIds.size()];
        for (int i = 0; i < collections.length; i++) {
            // Each id becomes its own collection child with an id attribute, so ids a and b give
            // two children; list items must be strings.
            collections[i] = new IqNode("collection", new IqNodeValue[]{new IqNodeValue("id", (String) collectionIds.get(i), null, (byte) 0)}, (IqNode) null);
        }
        ProductService.getInstance().send("set", new IqNode("collection_delete", new IqNodeValue[]{new IqNodeValue("jid", jid)}, collections, null), listener);
    }
}
