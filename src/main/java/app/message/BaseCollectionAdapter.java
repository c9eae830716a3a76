/*
 * Builds the rows for a single collection's product list. initItems rebuilds displayItems from the
 * products loaded so far and keeps those that isProductShown accepts, tagging each row with
 * collectionIndex. getProduct and resolve map a position back to the product and to its place in
 * this collection. Rows of other types than products have no holder here, so subclasses create
 * them.
 */
package app.message;

import android.view.ViewGroup;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection's products as a list, a row for each product that the subclass shows.
 */
public abstract class BaseCollectionAdapter extends BaseListAdapter implements ProductProvider, PositionResolver {
    /**
     * Used as the collection id of every row and of every position that resolve returns.
     */
    public final String collectionIndex;
    public final GlobalUi globalUI;
    public final MessageFormatter whatsAppLocale;
    public final CatalogAnalytics catalogAnalyticManager;
    /** The collection's products loaded so far, in the server's order. */
    public final List products = new ArrayList();

    public BaseCollectionAdapter(UserJid ownerJid, String collectionIndex, GlobalUi globalUI, MeManager meManager, ActivityHelper activityUtils, ListenerRegistry catalogManager, AnalyticsLogger contactManager, ContactDisplayNameHelper waContactNames, MessageFormatter whatsAppLocale, ContactSync verifiedNameManager, CatalogAnalytics catalogAnalyticManager, CatalogLoadSession loadSession) {
        super(ownerJid, meManager, activityUtils, loadSession);
        this.collectionIndex = collectionIndex;
        this.globalUI = globalUI;
        this.whatsAppLocale = whatsAppLocale;
        this.catalogAnalyticManager = catalogAnalyticManager;
    }

    public abstract boolean isProductShown(CollectionProduct product);

    /** Makes the rows again from the products loaded. */
    public void initItems() {
        // Clearing first makes initItems a full rebuild, so calling it again after more products
        // load doesn't duplicate rows.
        this.displayItems.clear();
        for (Object product : this.products) {
            if (isProductShown((CollectionProduct) product)) {
                this.displayItems.add(new ProductDisplayItem((CollectionProduct) product, this.collectionIndex));
            }
        }
        // The whole list is rebound, since any row may have moved after filtering.
        notifyDataSetChanged();
    }

    /** Rows of other types than the subclass makes: none are listed. */
    public RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Always throws, so each view type the list uses must be handled by a subclass override.
        throw new IllegalStateException("BaseCollectionAdapter/unknown view type " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry in displayItems must be a ListItemBase, or this cast throws a
        // ClassCastException.
        return ((ListItemBase) this.displayItems.get(position)).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ((CatalogViewHolder) holder).bind((ListItemBase) this.displayItems.get(position));
    }

    @Override
    public CollectionProduct getProduct(int position) {
        // Every row built by initItems is a ProductDisplayItem, so this cast only fails on rows a
        // subclass adds itself.
        return ((ProductDisplayItem) this.displayItems.get(position)).product;
    }

    @Override
    public ProductPosition resolve(int position) {
        // Never returns null, unlike the catalog adapter: for a product with id "p7" in collection
        // "c1" it gives ("c1", "p7"), whichever row holds it.
        return new ProductPosition(this.collectionIndex, getProduct(position).id);
    }
}
