/*
 * Changes product visibility in the owner's catalog. It sends the request through ProductService
 * and, on success, rewrites each cached product with its new visibility, notifies the listener
 * registry for each id, and closes the activity's progress. On an error reply or a failed
 * delivery, the activity is told instead and the cache is left alone.
 */
package app.message;

import com.whatsapp.biz.product.view.activity.BizProductActivity;
import com.whatsapp.jid.UserJid;

import java.util.List;

/**
 * Hides or shows products of the own catalog on the server, then in the cache, and tells the
 * catalog's listeners.
 */
public class CatalogUpdater {
    public final ProductService productService;
    public final CatalogCacheManager catalogCache;
    public final ListenerRegistry listenerRegistry;
    public final UserJid ownerJid;
    public final BizProductActivity activity;

    public CatalogUpdater(ProductService productService, CatalogCacheManager catalogCache, ListenerRegistry listenerRegistry, UserJid ownerJid, BizProductActivity activity) {
        this.productService = productService;
        this.catalogCache = catalogCache;
        this.listenerRegistry = listenerRegistry;
        this.ownerJid = ownerJid;
        this.activity = activity;
    }

    public void updateVisibility(boolean visible, List productIds) {
        this.productService.setVisibility(this.ownerJid, visible, productIds, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                for (Object id : productIds) {
                    CollectionProduct p = CatalogUpdater.this.catalogCache.getProduct((String) id);
                    if (p != null) {
                        // Rebuilt from the cached fields with !visible passed in, and null, 0 or
                        // false for the fields after metadata; the null jid keeps the product's
                        // recorded business.
                        CatalogUpdater.this.catalogCache.putProduct(new CollectionProduct(p.id, p.name, p.description, p.price, p.url == null ? null : new ProductLink(p.url), p.currency, p.retailerId, p.images, p.metadata, null, null, 0, !visible, false, null), null);
                    }
                    // Listeners hear of every id, even one that is not cached.
                    CatalogUpdater.this.listenerRegistry.notifyProductUpdated((String) id);
                }
                CatalogUpdater.this.activity.dismissProgress();
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                CatalogUpdater.this.activity.onUpdateFailed();
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                CatalogUpdater.this.activity.onUpdateFailed();
            }
        });
    }
}
