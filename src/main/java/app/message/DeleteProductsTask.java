/*
 * Asks ProductService to delete the listed products for the activity's owner, and the answer comes
 * back on one of three callbacks. On success, each id is passed to the product cache's markError
 * and the activity hears that the products are gone. A server error or a failed delivery reports a
 * failed update to the activity instead.
 */
package app.message;

import com.whatsapp.biz.product.view.activity.BizProductActivity;

import java.util.List;

/**
 * Deletes products of the own catalog on the server, then from the cache.
 */
public class DeleteProductsTask {
    public final GlobalUi globalUI;
    public final ProductService productService;
    public final CatalogCacheManager productCache;
    public final ListenerRegistry productStore;
    public final List productIds;
    public final String sessionId;
    public final BizProductActivity activity;

    public DeleteProductsTask(GlobalUi globalUI, ProductService productService, CatalogCacheManager productCache, ListenerRegistry productStore, List productIds, String sessionId, BizProductActivity activity) {
        this.globalUI = globalUI;
        this.productService = productService;
        this.productCache = productCache;
        this.productStore = productStore;
        this.productIds = productIds;
        this.sessionId = sessionId;
        this.activity = activity;
    }

    public void execute() {
        this.productService.delete(this.activity.ownerJid, this.productIds, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                for (Object id : DeleteProductsTask.this.productIds) {
                    // Each id is cast to String, so the list must hold only strings.
                    DeleteProductsTask.this.productCache.markError((String) id);
                }
                DeleteProductsTask.this.activity.onProductsDeleted();
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                DeleteProductsTask.this.activity.onUpdateFailed();
            }

            // A delivery failure is treated like a server error: the screen gets the same failure
            // callback.
            @Override
            public void onDeliveryFailure(String iqId) {
                DeleteProductsTask.this.activity.onUpdateFailed();
            }
        });
    }
}
