/*
 * Fetches pages of a business's collections for the management screen. fetch reads the cached
 * paging state under the cache's lock. It refuses to start while a page is loading, or when a
 * later page is asked for after the last one. Otherwise it marks loading and posts a loading
 * result on the screen's bus. It then sends a "collections" get query and hands the parsed page,
 * or an error code, to a callback built around this fetcher and the screen's collections bus.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

public class CollectionFetcher {
    public final CollectionManagementCache cacheManager;

    public final MessageClient messageClient;
    public final CatalogAnalytics analytics;
    /**
     * Pixel size of a list thumbnail, used as both the width and the height of each request.
     */
    public final int thumbSize;
    public boolean hasMore;
    /** A page is being asked for. */
    public boolean isLoading;

    public final DefaultFlags connectivityProvider;

    public CollectionFetcher(AppContext waContext, MessageClient messageClient, CatalogAnalytics catalogAnalyticManager, CollectionManagementCache cacheManager, DefaultFlags connectivityStateProvider) {
        this.cacheManager = cacheManager;
        this.messageClient = messageClient;
        this.analytics = catalogAnalyticManager;
        this.connectivityProvider = connectivityStateProvider;

        this.thumbSize = waContext.getResources().getDimensionPixelSize(R.dimen.product_catalog_list_thumb_size);
    }

    /**
     * Asks for the first page of the business's collections, or the next one while more remain;
     * the answer goes to the screen's collections bus.
     */
    public void fetch(CollectionManagementActivity activity, UserJid jid, boolean first) {
        CollectionPageMeta meta;
        // The read locks the same cache object that the cache's own lookups lock.
        synchronized (this.cacheManager) {
            meta = this.cacheManager.store.cacheState;
        }
        // A first fetch goes ahead even after the last page, so a reload starts over; a later
        // fetch stops there. For example, meta.ended true with first false returns at once.
        if (this.isLoading || (!first && meta.ended)) {
            return;
        }
        // Set before sending, so a second call made while waiting is dropped.
        this.isLoading = true;
        activity.loadState.post(new CollectionActionResult(1));
        // Each page asks for 20 collections, sent below as the limit attribute.
        CollectionRequest request = new CollectionRequest(this.thumbSize, this.thumbSize, 20, this.analytics.sessionId, jid, 0, null);
        // The first page has no cursor; later pages resume from the cursor the cache stored.
        request.afterCursor = first ? null : meta.nextCursor;
        CollectionFetchCallback callback = new CollectionFetchCallback(new CollectionFetchContext(this, activity.collectionsState, jid, first));
        List<IqNodeValue> attributes = new ArrayList<>();
        attributes.add(new IqNodeValue("jid", jid));
        attributes.add(new IqNodeValue("limit", String.valueOf(request.collectionLimit), null, (byte) 0));
        // With no cursor, the after attribute is left out entirely.
        if (request.afterCursor != null) {
            attributes.add(new IqNodeValue("after", request.afterCursor, null, (byte) 0));
        }
        ProductService.getInstance().send("get", new IqNode("collections", attributes.toArray(new IqNodeValue[0]), (IqNode) null), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                IqNode page = answer.getChild("collections");
                List items = new ArrayList();
                // Each collection child becomes one parsed item, kept in answer order.
                for (Object node : page.getChildren("collection")) {
                    items.add(CollectionParser.parseCollection((IqNode) node));
                }
                callback.onSuccess(request, new CollectionPage(items, CollectionParser.parsePageMeta(page)));
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                callback.onError(request, CategoryParser.getErrorCode(answer));
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                // A delivery failure has no answer to read a code from, so it is reported as error
                // code 0.
                callback.onError(request, 0);
            }
        });
    }
}
