/*
 * Fetches a collection's products page by page through ProductsFetcher, each request built from
 * the screen's user, collection, thumbnail size and analytics session. The public load starts with
 * no cursor and an empty list. Every successful page is appended to that same list, and the next
 * page is requested with the page's cursor, so the screen gets a single onProductsLoaded call
 * holding all products. setHidden sends a visibility change for the given product ids and reports
 * back only a success flag.
 */
package app.message;

import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a collection's products for its screen, every page of them, and hides or shows those
 * picked there.
 */
public class CollectionProductsFetcher {
    public final BizCollectionProductListActivity activity;
    public final ProductsFetcher productsFetcher;

    public CollectionProductsFetcher(BizCollectionProductListActivity activity) {
        this.activity = activity;
        this.productsFetcher = new ProductsFetcher(CrashLogs.INSTANCE, MessageClient.getInstance(), DefaultFlags.INSTANCE, activity.analytics, CollectionManagementCache.getInstance(), ProfileManager.getInstance());
    }

    public void load() {
        load(null, new ArrayList());
    }

    /**
     * Calls itself again from its own callback with the same list, so pages pile up in order. The
     * first call must pass a null cursor and a fresh list.
     */
    private void load(String cursor, List loaded) {
        // The one thumb dimension is used as both width and height of the requested images.
        int size = this.activity.getResources().getDimensionPixelSize(R.dimen.product_catalog_list_thumb_size);
        CatalogRequest request = new CatalogRequest(this.activity.userJid, cursor, CollectionEditState.PAGE_SIZE, size, size, this.activity.analytics.sessionId, null);
        this.productsFetcher.fetch(request, this.activity.collectionId, false, new ProductsListener() {
            @Override
            public void onError(CatalogRequest request, int errorCode) {
                // An error ends the chain. Pages already gathered in loaded are never delivered,
                // and onProductsLoaded is not called for this load.
                activity.toaster.showToast(R.string.catalog_something_went_wrong_error, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(CatalogRequest request, ProductsPage page) {
                loaded.addAll(page.items);
                if (page.pageMeta.ended) {
                    activity.onProductsLoaded(loaded);
                } else {
                    load(page.pageMeta.nextCursor, loaded);
                }
            }
        });
    }

    /** Hides the products from customers, or shows them again; the screen hears how it went. */
    public void setHidden(boolean hidden, List productIds) {
        // Visibility is the opposite of hidden, so hidden true sends false.
        ProductService.getInstance().setVisibility(this.activity.userJid, !hidden, productIds, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                activity.onHiddenSet(true);
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                activity.onHiddenSet(false);
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                activity.onHiddenSet(false);
            }
        });
    }
}
