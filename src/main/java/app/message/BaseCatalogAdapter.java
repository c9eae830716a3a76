/*
 * Builds the row list for a business catalog and maps rows back to products. refresh clears
 * displayItems, adds two header rows when canAddItem allows, then calls the subclass's
 * addDisplayItems. That method can use updateCollectionLayout to append collection headers, each
 * with its products, followed by every loose product. Subclass predicates decide what shows.
 * createItemViewHolder builds only the loading and blank rows here, and getProductIndex turns a
 * row position into a collection and product id.
 */
package app.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * A business's catalog as a list: the own catalog's header rows, then each collection with its
 * products and all the products loaded so far, then what the subclass adds. Subclasses decide
 * which collections and products show.
 */
public abstract class BaseCatalogAdapter extends CatalogListAdapter implements ProductProvider, PositionResolver, CollectionProvider {
    public final Activity activity;
    public final ListenerRegistry catalogManager;
    public final SupportGatingUtils supportGatingUtils;
    public final CatalogCacheManager catalogCacheManager;
    /**
     * Mutable through setOwnerJid; updateCollectionLayout reads it, so a new owner takes effect on
     * the next refresh, while the userJid given to the superclass keeps its constructor value.
     */
    public UserJid ownerJid;
    /** The catalog's products loaded so far, in the server's order. */
    public final List products = new ArrayList();

    public BaseCatalogAdapter(MeManager meManager, ListenerRegistry catalogManager, SupportGatingUtils supportGatingUtils, CatalogCacheManager catalogCacheManager, UserJid ownerJid, CatalogLoadSession loadSession, Activity activity, ActivityHelper activityUtils) {
        super(ownerJid, meManager, activityUtils, loadSession);
        this.activity = activity;
        this.catalogManager = catalogManager;
        this.supportGatingUtils = supportGatingUtils;
        this.catalogCacheManager = catalogCacheManager;
        this.ownerJid = ownerJid;
    }

    /**
     * Called by refresh after the header rows and before notifyDataSetChanged; it should append to
     * displayItems, because clearing the list would drop the headers.
     */
    public abstract void addDisplayItems();

    /**
     * Decides whether refresh puts the two header rows first.
     */
    public abstract boolean canAddItem();

    public abstract boolean canShowCollection(CollectionInfo collection);

    public abstract boolean canShowProduct(CollectionProduct product);

    public boolean isDisplayItemShown(ListItemBase item) {
        return false;
    }

    public void markBannerImpression(RecyclerViewHolder holder) {
    }

    public void releaseViewHolder(CatalogViewHolder holder) {
    }

    public void setOwnerJid(UserJid ownerJid) {
        this.ownerJid = ownerJid;
    }

    /** Makes the rows again from the cached collections and the products loaded. */
    public void refresh() {
        // Clearing first makes refresh a full rebuild; without it each call would add a second
        // copy of every row.
        this.displayItems.clear();
        if (canAddItem()) {
            this.displayItems.add(new HeaderDisplayItem(3));
            this.displayItems.add(new HeaderDisplayItem(4));
        }
        addDisplayItems();
        // The whole list may have changed, so every row is rebound rather than only changed
        // ranges.
        notifyDataSetChanged();
    }

    /** Adds each collection that shows, with the products of it that show, then all items. */
    public void updateCollectionLayout() {
        // Appends without clearing and relies on refresh to clear first. For example, a collection
        // with three products of which two show gives one header row and two product rows; the
        // header is still given the count three, since it counts every product in the collection.
        for (Object object : this.catalogCacheManager.getCollections(this.ownerJid)) {
            CollectionInfo collection = (CollectionInfo) object;
            // A hidden collection skips its products too, even those canShowProduct would accept.
            if (canShowCollection(collection)) {
                this.displayItems.add(new DescriptionDisplayItem(collection.id, collection.name, collection.products.size()));
                for (Object product : collection.products) {
                    if (canShowProduct((CollectionProduct) product)) {
                        this.displayItems.add(new ProductDisplayItem((CollectionProduct) product, collection.id));
                    }
                }
            }
        }
        // Loose products come after all the collections and carry a null collection id, so
        // getProductIndex returns null for them.
        for (Object product : this.products) {
            if (canShowProduct((CollectionProduct) product)) {
                this.displayItems.add(new ProductDisplayItem((CollectionProduct) product, null));
            }
        }
    }

    /** The rows of the loading and trailing items; other types belong to the subclass. */
    public CatalogViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Only view types 1 and 9 are built here; any other type throws, so a subclass that uses
        // more types must override this method.
        if (viewType != 1 && viewType != 9) {
            throw new IllegalStateException("BaseCatalogAdapter/unknown view type " + viewType);
        }
        // Type 1 gets a progress spinner and type 9 a blank view, both full width and as tall as
        // their content.
        View view = viewType == 1 ? new ProgressBar(parent.getContext()) : new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CatalogViewHolder(view) {
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry in displayItems must be a ListItemBase, or this cast throws a
        // ClassCastException.
        return ((ListItemBase) this.displayItems.get(position)).viewType;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ((CatalogViewHolder) holder).bind((ListItemBase) this.displayItems.get(position));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        // A hook that does nothing by default; it runs each time a row comes on screen.
        markBannerImpression(holder);
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder holder) {
        // A hook that does nothing by default; it runs when a row's holder is recycled, and the
        // cast assumes every holder is a CatalogViewHolder.
        releaseViewHolder((CatalogViewHolder) holder);
    }

    @Override
    public CollectionProduct getProduct(int position) {
        // Only valid for product rows; at a header or a description row the cast throws a
        // ClassCastException.
        return ((ProductDisplayItem) this.displayItems.get(position)).product;
    }

    @Override
    public ProductPosition resolve(int position) {
        // Answers the same as getProductIndex, including null for rows outside collections.
        return getProductIndex(position);
    }

    /** The collection of the row and the product's place in it, or null outside collections. */
    @Override
    public ProductPosition getProductIndex(int position) {
        Object item = this.displayItems.get(position);
        // A product row in collection "c1" gives ("c1", the product's id), and that collection's
        // description row gives ("c1", null). A loose product, a header or a loading row gives
        // null.
        if (item instanceof ProductDisplayItem && ((ProductDisplayItem) item).collectionId != null) {
            return new ProductPosition(((ProductDisplayItem) item).collectionId, ((ProductDisplayItem) item).product.id);
        }
        if (item instanceof DescriptionDisplayItem) {
            return new ProductPosition(((DescriptionDisplayItem) item).collectionId, null);
        }
        return null;
    }
}
