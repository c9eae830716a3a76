/*
 * Drives paged catalog loading for one business. Each load records its cursor and marks loading,
 * ProductService runs the request, and every reply is posted to GlobalUi's handler before it
 * touches the adapter. A delivered page goes into both the shared cache and the adapter, and sets
 * the next cursor; a failure leaves the cursors as they were. Either way finish clears loading and
 * tells the screen.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.List;

/**
 * Loads a business's catalog into a list, a page at a time through the catalog requests: the
 * first page on reload, the next one while the server has more, the same one again on retry.
 * The answer is taken on the UI thread after the request is done, as a reply comes later.
 */
public class CatalogPresenter {
    public static final int PAGE_SIZE = 20;

    public final CatalogScreen screen;
    public final BaseCatalogAdapter adapter;
    public final UserJid businessJid;
    public final CatalogCacheManager catalogCache = CatalogCacheManager.getInstance();
    /** Where the next page starts; null when the last page came. */
    public String nextCursor;
    /** Where the page being loaded (or last failed) starts. */
    public String requestedCursor;
    /**
     * Set when a request starts and cleared in finish; only loadNext checks it, so reload and
     * retry start a request regardless.
     */
    public boolean loading;

    public CatalogPresenter(CatalogScreen screen, BaseCatalogAdapter adapter, UserJid businessJid) {
        this.screen = screen;
        this.adapter = adapter;
        this.businessJid = businessJid;
    }

    public void reload() {
        load(null);
    }

    public void retry() {
        // Repeats the last requested cursor: after a failed first page that cursor is null, so
        // retry reloads from the start.
        load(this.requestedCursor);
    }

    /** Loads the next page, unless one is loading or the last one came. */
    public void loadNext() {
        if (!this.loading && this.nextCursor != null) {
            load(this.nextCursor);
        }
    }

    public boolean hasNextPage() {
        return this.nextCursor != null;
    }

    private void load(String cursor) {
        this.loading = true;
        this.requestedCursor = cursor;
        // The thumb size from resources is sent as both width and height.
        int size = this.screen.getResources().getDimensionPixelSize(com.Business5.R.dimen.product_catalog_list_thumb_size);
        ProductService.getInstance().fetchCatalog(new CatalogRequest(this.businessJid, cursor, PAGE_SIZE, size, size, this.adapter.loadSession.toString(), null), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                // Posting to the UI handler keeps adapter and cursor changes on that handler's
                // thread.
                GlobalUi.getInstance().handler.post(() -> deliver(cursor, answer.getChild("product_catalog")));
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                GlobalUi.getInstance().handler.post(() -> finish(false));
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                GlobalUi.getInstance().handler.post(() -> finish(false));
            }
        });
    }

    /** Puts the page's products in the list, after those before it. */
    private void deliver(String cursor, IqNode page) {
        // A null cursor means a first page, so the old list is replaced instead of appended to.
        if (cursor == null) {
            this.adapter.products.clear();
        }
        for (IqNode node : (List<IqNode>) page.getChildren("product")) {
            CollectionProduct product = ProductService.toProduct(node);
            this.catalogCache.putProduct(product, this.businessJid);
            this.adapter.products.add(product);
        }
        IqNodeValue after = page.getAttribute("after");
        // No after attribute means the last page came, which stops loadNext and makes hasNextPage
        // false.
        this.nextCursor = after == null ? null : after.value;
        finish(true);
    }

    private void finish(boolean loaded) {
        this.loading = false;
        if (loaded) {
            // Only a loaded page refreshes the adapter, but the screen hears of failures too.
            this.adapter.refresh();
        }
        this.screen.onCatalogLoaded(loaded);
    }
}
