/*
 * Binds a catalog product row (name, formatted price and hidden marker) and keeps its selected
 * look in step with a shared SelectionMode. Taps, long presses on the row and long presses on the
 * thumbnail each go to their own listener, built with this holder and the product provider. When
 * the mode exposes an observable, the holder subscribes an observer so selection changes can reach
 * the row.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.lang.ref.WeakReference;

/**
 * A product row of the own catalog list and of the selectable collection list: a tap opens the
 * product (or, while selecting, selects it), a long press selects it.
 */
public class ProductListController extends BaseViewHolder {
    public final ProductProvider productProvider;
    public final PositionResolver positionResolver;
    public final CatalogAnalytics logger;
    public final SelectionMode selectionMode;
    public final UserJid userJid;
    public final MessageFormatter whatsAppLocale;
    public final TextView nameView;
    public final TextView priceView;
    public final View hiddenView;
    public ValueObserver observer;

    public ProductListController(UserJid userJid, GlobalUi globalUI, MeManager meManager, ActivityHelper activityUtils, MessageFormatter whatsAppLocale, CatalogAnalytics catalogAnalyticManager, View itemView, SelectionMode selectionMode, ProductProvider productProvider, Jid2 chatRecipientJid, PositionResolver positionResolver, CatalogLoadSession loadSession) {
        super(itemView);
        this.productProvider = productProvider;
        this.positionResolver = positionResolver;
        this.logger = catalogAnalyticManager;
        this.selectionMode = selectionMode;
        this.userJid = userJid;
        this.whatsAppLocale = whatsAppLocale;
        this.nameView = itemView.findViewById(R.id.product_name);
        this.priceView = itemView.findViewById(R.id.product_price);
        this.hiddenView = itemView.findViewById(R.id.product_hidden);
        itemView.setOnClickListener(new ProductSelectClickListener(this, productProvider, selectionMode, userJid));
        itemView.setOnLongClickListener(new ProductLongClickListener(this, productProvider));
        // The thumbnail has its own long-press listener, so long presses on the image go to it
        // instead of to the row's listener.
        itemView.findViewById(R.id.product_thumb).setOnLongClickListener(new ProductEditLongClickListener(this, productProvider));
        ObservableValue selection = selectionMode.getSelectionObservable();
        // Null when the mode offers nothing to observe. The observer then stays null, and only a
        // bind updates the selected look.
        if (selection != null) {
            this.observer = new ProductSelectionObserver(this, new WeakReference(this), selection);
            selection.addObserver(this.observer);
        }
    }

    /** The row's adapter position; -1 while it has none. */
    public int A00() {
        return getBindingAdapterPosition();
    }

    @Override
    public void bind(ListItemBase item) {
        CollectionProduct product = ((ProductDisplayItem) item).product;
        this.nameView.setText(product.name);
        // A missing price shows as empty text; otherwise the price is formatted in the product's
        // currency with the locale formatter.
        this.priceView.setText(product.price == null ? "" : new CurrencyFormatter(product.currency).format(this.whatsAppLocale, product.price, true));
        this.hiddenView.setVisibility(product.hidden ? View.VISIBLE : View.GONE);
        // Every bind refreshes the selection, so a recycled view never keeps the previous
        // product's selected look.
        bindSelection(product.id);
    }

    @Override
    public void bindSelection(String productId) {
        // Keyed by product id, so all rows of one product share one selected state.
        this.itemView.setSelected(this.selectionMode.isSelected(productId));
    }

    public void toggleSelection(CollectionProduct product) {
        // Flips the id's state: selected becomes unselected and the reverse. The row's own look is
        // not changed here.
        this.selectionMode.updateItem(product.id, !this.selectionMode.isSelected(product.id));
    }

    public void selectProduct(CollectionProduct product) {
        // Unlike toggleSelection, it always selects, so repeated calls leave the product selected.
        this.selectionMode.updateItem(product.id, true);
    }

    public void onProductLongPress(CollectionProduct product) {
        // A long press toggles, so a second long press on a selected row deselects it.
        toggleSelection(product);
    }
}
