/*
 * Binds a browse or collection row: name and formatted price, the placeholder drawable, and a
 * thumbnail tag naming the first image's url, which other code loads from.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

/**
 * A plain product row of the browse and collection lists: name, price and thumbnail; a tap on it
 * opens the product.
 */
public class ProductViewHolder extends ProductHolder {
    public final MessageFormatter whatsAppLocale;

    public ProductViewHolder(UserJid userJid, MeManager meManager, ActivityHelper activityHelper, MessageFormatter whatsAppLocale, CatalogAnalytics catalogAnalyticManager, View itemView, CatalogLoadSession loadSession, ProductProvider productProvider, PositionResolver positionResolver) {
        super(itemView);
        this.whatsAppLocale = whatsAppLocale;
        // Only a resolver that is also a CollectionProvider is passed on; any other gives the
        // listener null.
        CollectionProvider collectionProvider = positionResolver instanceof CollectionProvider ? (CollectionProvider) positionResolver : null;
        itemView.setOnClickListener(new ProductThumbnailClickListener(this, productProvider, collectionProvider, userJid, meManager, new AnalyticAdapter(catalogAnalyticManager)));
    }

    @Override
    public void bind(ListItemBase item) {
        // The cast needs a ProductDisplayItem, so binding any other item type throws.
        CollectionProduct product = ((ProductDisplayItem) item).product;
        ((TextView) this.itemView.findViewById(R.id.product_name)).setText(product.name);
        ((TextView) this.itemView.findViewById(R.id.product_price)).setText(product.price == null ? "" : new CurrencyFormatter(product.currency).format(this.whatsAppLocale, product.price, true));
        // A product without photos shows the business placeholder as its loaded image.
        ((ImageView) this.thumbnailView).setImageResource(R.drawable.ic_business);
        // The tag is the first image's url, or an empty string when the list is null or empty or
        // its first entry is null. Images [null, img] therefore give an empty string.
        this.thumbnailView.setTag(R.id.loaded_image_url, product.images == null || product.images.isEmpty() || product.images.get(0) == null ? "" : ((ProductImage) product.images.get(0)).url);
    }
}
