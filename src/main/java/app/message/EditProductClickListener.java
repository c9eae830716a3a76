/*
 * Click handler that logs an analytics event with the codes 32 and 50 and then calls the action
 * handler's edit with the launcher, the same flow as the edit button with other codes.
 */
package app.message;

import android.view.View;

public class EditProductClickListener extends ViewClickListener {
    public final /* synthetic */ ProductLauncher productLauncher;

    public EditProductClickListener(ProductLauncher productLauncher) {
        this.productLauncher = productLauncher;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        ProductLauncher productLauncher = this.productLauncher;
        AnalyticAdapter analyticAdapter = productLauncher.analyticAdapter;
        CollectionProduct collectionProduct = productLauncher.product;
        // A launcher with no product yet logs a null product id.
        analyticAdapter.record(32, 50, collectionProduct == null ? null : collectionProduct.productId, productLauncher.ownerJid);
        productLauncher.productActionHandler.edit(productLauncher);
    }
}
