/*
 * Click handler that, when the action handler allows link sharing for the launcher's current state
 * and product, opens the product URL through a VIEW intent and records an analytics event.
 */
package app.message;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ProductLinkClickListener extends ViewClickListener {
    public final /* synthetic */ ProductLauncher productLauncher;

    public ProductLinkClickListener(ProductLauncher productLauncher) {
        this.productLauncher = productLauncher;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        ProductLauncher productLauncher = this.productLauncher;
        int productState = productLauncher.productState;
        CollectionProduct collectionProduct = productLauncher.product;
        if (ProductActionHandler.canShareLink(productState, collectionProduct)) {
            // Uri.encode percent-encodes the product URL so it stays a single query value.
            Uri uri = Uri.parse(StringHelper.builder("https://link.example/l?u=").append(Uri.encode(collectionProduct.url)).toString());
            productLauncher.activityUtils.startActivity(view.getContext(), new Intent("android.intent.action.VIEW", uri));
            // The event is logged only after the start call returns and carries no product id.
            productLauncher.analyticAdapter.record(7, 26, null, productLauncher.ownerJid);
        }
    }
}
