/*
 * Click handler for the launcher's request button that queues a QuotaRequestRunnable on the
 * profile fetch task's worker pool, carrying the product and the launcher's request info and note.
 */
package app.message;

import android.view.View;

public class ProductRequestClickListener extends ViewClickListener {
    public final /* synthetic */ ProductLauncher productLauncher;

    public ProductRequestClickListener(ProductLauncher productLauncher) {
        this.productLauncher = productLauncher;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        ProductLauncher productLauncher = this.productLauncher;
        ProductActionHandler productActionHandler = productLauncher.productActionHandler;
        CollectionProduct collectionProduct = productLauncher.product;
        String requestInfo = productLauncher.requestInfo;
        String requestNote = productLauncher.requestNote;
        // With no product loaded nothing is queued.
        if (collectionProduct != null) {
            ProfileFetchTask profileFetchTask = productActionHandler.profileFetchTask;
            profileFetchTask.workers.execute(new QuotaRequestRunnable(profileFetchTask, collectionProduct, requestInfo, requestNote));
        }
        // The button is disabled in both cases, so further taps on it have no effect until
        // something enables it again.
        productLauncher.actionButton.setEnabled(false);
    }
}
