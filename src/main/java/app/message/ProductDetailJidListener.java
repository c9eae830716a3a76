/*
 * Listener that refreshes the product detail activity's description handler when the changed jid
 * is the product owner's. Other jids are ignored, and nothing happens while the activity has no
 * description handler.
 */
package app.message;

import com.whatsapp.biz.product.view.activity.ProductDetailActivity;
import com.whatsapp.jid.UserJid;

public class ProductDetailJidListener extends JidListener {
    public final ProductDetailActivity activity;

    public ProductDetailJidListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override // X.JidListener
    public void onJidChanged(UserJid userJid) {
        ProductDetailActivity productDetailActivity = this.activity;
        // equals is called on the owner jid, so a null argument simply fails to match.
        if (productDetailActivity.ownerJid.equals(userJid)) {
            DescriptionHandler descriptionHandler = productDetailActivity.descriptionHandler;
            if (descriptionHandler != null) {
                descriptionHandler.refresh();
            }
        }
    }
}
