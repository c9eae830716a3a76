package app.message;

import com.whatsapp.biz.product.view.activity.ProductDetailActivity;

/**
 * Keeps ProductDetailActivity's shown product and state in step with catalog cache events.
 */
public class ProductDetailChangeListener extends ChangeListener {
    public final ProductDetailActivity activity;

    public ProductDetailChangeListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // X.ChangeListener
    public void onProductError(String str, int i) {
        int i2;
        ProductDetailActivity productDetailActivity = this.activity;
        CollectionProduct collectionProduct = productDetailActivity.product;
        // Applies when nothing is shown yet or the error is for the shown product.
        if (collectionProduct == null || collectionProduct.productId.equals(str)) {
            // Codes 404 and 406 both map to state 2; any other code maps to state 3.
            if (i == 406) {
                i2 = 2;
            } else if (i != 404) {
                i2 = 3;
            } else {
                i2 = 2;
            }
            productDetailActivity.productState = i2;
            productDetailActivity.catalogCache.markError(str);
            productDetailActivity.refreshProductView();
        }
    }

    @Override // X.ChangeListener
    public void onProductUpdated(String str) {
        ProductDetailActivity productDetailActivity = this.activity;
        CollectionProduct product = productDetailActivity.catalogCache.getProduct(str);
        CollectionProduct collectionProduct = productDetailActivity.product;
        // Refreshes only when nothing is shown, or the shown product changed; identical updates
        // cause no redraw.
        if (collectionProduct == null || (collectionProduct.productId.equals(str) && !collectionProduct.equals(product))) {
            productDetailActivity.productState = 0;
            productDetailActivity.product = productDetailActivity.catalogCache.getProduct(str);
            productDetailActivity.refreshProductView();
        }
    }

    @Override // X.ChangeListener
    public void onProductChanged(String str) {
        ProductDetailActivity productDetailActivity = this.activity;
        // Matches against the requested id, so it applies even before a product is loaded.
        if (str.equals(productDetailActivity.requestedProductId)) {
            productDetailActivity.product = productDetailActivity.catalogCache.getProduct(str);
            productDetailActivity.refreshProductView();
        }
    }
}
