package app.message;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.io.IOException;

/**
 * A plain product row of the browse and collection lists: name, price and thumbnail; a tap on it
 * opens the product.
 */
public class ProductViewHolder extends ProductHolder {
    public final MessageFormatter whatsAppLocale;

    public ProductViewHolder(UserJid userJid, MeManager meManager, ActivityHelper activityHelper, MessageFormatter whatsAppLocale, CatalogAnalytics catalogAnalyticManager, View itemView, CatalogLoadSession loadSession, ProductProvider productProvider, PositionResolver positionResolver) {
        super(itemView);
        this.whatsAppLocale = whatsAppLocale;
        CollectionProvider collectionProvider = positionResolver instanceof CollectionProvider ? (CollectionProvider) positionResolver : null;
        itemView.setOnClickListener(new ProductThumbnailClickListener(this, productProvider, collectionProvider, userJid, meManager, new AnalyticAdapter(catalogAnalyticManager)));
    }

    @Override
    public void bind(ListItemBase item) {
        CollectionProduct product = ((ProductDisplayItem) item).product;
        ((TextView) this.itemView.findViewById(R.id.product_name)).setText(product.name);
        ((TextView) this.itemView.findViewById(R.id.product_price)).setText(product.price == null ? "" : new CurrencyFormatter(product.currency).format(this.whatsAppLocale, product.price, true));
        // A product without photos shows the business placeholder as its loaded image; one with
        // photos shows its first, decoded from its file, or the placeholder when that fails.
        ((ImageView) this.thumbnailView).setImageResource(R.drawable.ic_business);
        String url = product.images == null || product.images.isEmpty() || product.images.get(0) == null ? "" : ((ProductImage) product.images.get(0)).url;
        this.thumbnailView.setTag(R.id.loaded_image_url, url);
        int size = this.thumbnailView.getResources().getDimensionPixelSize(R.dimen.product_catalog_list_thumb_size);
        try {
            if (!url.isEmpty()) {
                ((ImageView) this.thumbnailView).setImageBitmap(MediaFileUtils.getInstance().decodeBitmap(Uri.parse(url), size, size));
            }
        } catch (IOException | MediaException e) {
            // The placeholder stays.
        }
    }
}
