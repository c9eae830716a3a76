/*
 * Click handler for a product thumbnail in a list that opens the product detail screen and logs an
 * analytics event. It does nothing until the thumbnail view carries a loaded-image-url tag. The
 * intent marks the launch as not coming from a product detail screen and adds collection and
 * product indexes when a collection provider maps the row. The launch also passes the thumbnail's
 * size and, as the isMe flag, what the me manager returns for the jid.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

public class ProductThumbnailClickListener extends ViewClickListener {
    public final /* synthetic */ AnalyticAdapter analyticAdapter;
    public final /* synthetic */ MeManager meManager;
    public final /* synthetic */ ProductHolder productHolder;
    public final /* synthetic */ ProductProvider productProvider;
    public final /* synthetic */ CollectionProvider collectionProvider;
    public final /* synthetic */ UserJid userJid;

    public ProductThumbnailClickListener(ProductHolder productHolder, ProductProvider productProvider, CollectionProvider collectionProvider, UserJid userJid, MeManager meManager, AnalyticAdapter analyticAdapter) {
        this.productHolder = productHolder;
        this.productProvider = productProvider;
        this.collectionProvider = collectionProvider;
        this.userJid = userJid;
        this.meManager = meManager;
        this.analyticAdapter = analyticAdapter;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        ProductProvider productProvider = this.productProvider;
        ProductHolder productHolder = this.productHolder;
        // The product is looked up from the holder's position at click time, before the tag check.
        CollectionProduct product = productProvider.getProduct(productHolder.getPosition());
        View thumbnailView = productHolder.thumbnailView;
        // Without the tag, set once an image has loaded, the click is ignored.
        if (thumbnailView.getTag(R.id.loaded_image_url) != null) {
            Context context = view.getContext();
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.whatsapp.biz.product.view.activity.ProductDetailActivity");
            intent.putExtra("is_from_product_detail_screen", false);
            CollectionProvider collectionProvider = this.collectionProvider;
            // The collection provider may be null, and a null index leaves both index extras out.
            if (collectionProvider != null) {
                ProductPosition productIndex = collectionProvider.getProductIndex(productHolder.getPosition());
                if (productIndex != null) {
                    intent.putExtra("collection_index", productIndex.collectionIndex);
                    intent.putExtra("product_index", productIndex.productIndex);
                }
            }
            UserJid userJid = this.userJid;
            // View origin 3; the width and height are the thumbnail's current on-screen size,
            // boxed as Integer.
            ProductLauncher.launch(userJid, product.productId, this.meManager.getAccountInfo(userJid), Integer.valueOf(thumbnailView.getWidth()), Integer.valueOf(thumbnailView.getHeight()), view.getContext(), intent, 3);
            // Recorded after the launch with the product id and the owner jid.
            this.analyticAdapter.record(5, 24, product.productId, userJid);
        }
    }
}
