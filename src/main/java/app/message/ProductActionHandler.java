/*
 * Holds a ProfileFetchTask. edit builds the editor intent and starts it through the launcher's
 * activityUtils.
 */
package app.message;

import android.content.Intent;

import com.whatsapp.biz.product.view.activity.EditProductActivity;

/**
 * What the product screen's buttons start: editing the product, and its info request.
 */
public class ProductActionHandler {
    public final ProfileFetchTask profileFetchTask;

    public ProductActionHandler(ProfileFetchTask profileFetchTask) {
        this.profileFetchTask = profileFetchTask;
    }

    /** Only a shown product with a website can have it opened. */
    public static boolean canShareLink(int productState, CollectionProduct product) {
        // All three must hold: state 0, a product, and a url. For example, state 1 with a url
        // still gives false.
        return productState == 0 && product != null && product.url != null;
    }

    public void edit(ProductLauncher launcher) {
        Intent intent = new Intent(launcher, EditProductActivity.class);
        // Without a product, the editor starts with no product_id extra.
        if (launcher.product != null) {
            intent.putExtra("product_id", launcher.product.id);
        }
        launcher.activityUtils.startActivity(launcher, intent);
    }
}
