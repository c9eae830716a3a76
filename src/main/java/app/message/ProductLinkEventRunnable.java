/*
 * When run, posts a contact event tagged product_link on the launcher's event bus, carrying the
 * business jid and the product id.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public final class ProductLinkEventRunnable
    implements Runnable
{

    public ProductLinkEventRunnable(ProductLauncher productlauncher)
    {
        session = productlauncher;
    }

    @Override
    public final void run()
    {
        ProductLauncher productlauncher = session;
        ContactEventBus contactEventBus = productlauncher.eventBus;
        UserJid userjid = productlauncher.businessJid;
        CollectionProduct collectionproduct = productlauncher.product;
        // With no product set, the event is still posted, with a null id.
        String productid = collectionproduct != null ? collectionproduct.id : null;
        contactEventBus.post(new ContactEvent(userjid, "product_link", productid));
    }

    public final ProductLauncher session;
}
