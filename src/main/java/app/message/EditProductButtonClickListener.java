/*
 * Click handler for a product launcher's edit button that logs an analytics event with the codes
 * 33 and 51, then hands the launcher to its action handler's edit method.
 */
package app.message;

import android.view.View;

public class EditProductButtonClickListener extends ViewClickListener {
    public final /* synthetic */ ProductLauncher productLauncher;

    public EditProductButtonClickListener(ProductLauncher productLauncher) {
        this.productLauncher = productLauncher;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        ProductLauncher productLauncher = this.productLauncher;
        AnalyticAdapter analyticAdapter = productLauncher.analyticAdapter;
        CollectionProduct collectionProduct = productLauncher.product;
        // The product may still be null; the event is then logged with a null id instead of
        // failing.
        analyticAdapter.record(33, 51, collectionProduct == null ? null : collectionProduct.productId, productLauncher.ownerJid);
        productLauncher.productActionHandler.edit(productLauncher);
    }
}
