/*
 * Click handler for the launcher's share action that records an analytics event, with a null
 * product id when none is loaded, then asks the share helper to share the launcher's product as a
 * one-element list from the given activity.
 */
package app.message;

import android.view.View;

import java.util.Collections;

public class ShareProductClickListener extends ViewClickListener {
    public final /* synthetic */ BaseActivity activity;
    public final /* synthetic */ ProductLauncher productLauncher;

    public ShareProductClickListener(ProductLauncher productLauncher, BaseActivity baseActivity) {
        this.productLauncher = productLauncher;
        this.activity = baseActivity;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        ProductLauncher productLauncher = this.productLauncher;
        AnalyticAdapter analyticAdapter = productLauncher.analyticAdapter;
        CollectionProduct collectionProduct = productLauncher.product;
        analyticAdapter.record(27, 47, collectionProduct == null ? null : collectionProduct.productId, productLauncher.ownerJid);
        // The owner jid is passed twice; Collections.singletonList accepts null, so with no
        // product the list holds a single null.
        productLauncher.shareHelper.share(this.activity, productLauncher.shareSource, productLauncher.ownerJid, 2, Collections.singletonList(productLauncher.product), productLauncher.ownerJid, 0, 0);
    }
}
