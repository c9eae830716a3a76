/*
 * Catalog change listener that keeps a product detail activity's product and load state in step
 * with cache events. Error, update and change events each first check that they concern the
 * product being shown or requested, then write to the activity's fields and ask it to redraw.
 */
package app.message;

import com.whatsapp.biz.product.view.activity.ProductDetailActivity;

public class ProductDetailChangeListener extends ChangeListener {
    public final ProductDetailActivity activity;

    public ProductDetailChangeListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // X.ChangeListener
    public void onProductError(String productId, int code) {
        int state;
        ProductDetailActivity productDetailActivity = this.activity;
        CollectionProduct collectionProduct = productDetailActivity.product;
        // With no product loaded yet, errors for any id are applied.
        if (collectionProduct == null || collectionProduct.productId.equals(productId)) {
            // Codes 404 and 406 both map to state 2; every other code maps to state 3.
            if (code == 406) {
                state = 2;
            } else if (code != 404) {
                state = 3;
            } else {
                state = 2;
            }
            productDetailActivity.productState = state;
            // The state field and the cache error mark are both set before refreshProductView
            // runs.
            productDetailActivity.catalogCache.markError(productId);
            productDetailActivity.refreshProductView();
        }
    }

    @Override // X.ChangeListener
    public void onProductUpdated(String productId) {
        ProductDetailActivity productDetailActivity = this.activity;
        CollectionProduct product = productDetailActivity.catalogCache.getProduct(productId);
        CollectionProduct collectionProduct = productDetailActivity.product;
        // Applies when nothing is shown yet, or when the shown product has this id and differs
        // from the cached copy; an equal copy causes no refresh.
        if (collectionProduct == null || (collectionProduct.productId.equals(productId) && !collectionProduct.equals(product))) {
            productDetailActivity.productState = 0;
            productDetailActivity.product = productDetailActivity.catalogCache.getProduct(productId);
            productDetailActivity.refreshProductView();
        }
    }

    @Override // X.ChangeListener
    public void onProductChanged(String productId) {
        ProductDetailActivity productDetailActivity = this.activity;
        // Matches against the requested id rather than the shown product, so it applies before any
        // product is loaded; productState is left as it is.
        if (productId.equals(productDetailActivity.requestedProductId)) {
            productDetailActivity.product = productDetailActivity.catalogCache.getProduct(productId);
            productDetailActivity.refreshProductView();
        }
    }
}
