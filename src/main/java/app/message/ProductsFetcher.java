/*
 * Fetches a page of a collection's products, or of the whole catalog with each product marked as
 * in the collection or not. fetch posts true on the loading bus and sends a "collection_products"
 * get query. It parses each product child and hands the page, or an error code, to the given
 * listener. The other buses are created here for whoever observes them.
 */
package app.message;

public class ProductsFetcher {
    public final CollectionManagementCache cacheManager;
    public final CrashLogs crashLogs;
    public final MessageClient messageClient;
    public final ProfileManager businessProfileManager;

    public final CatalogAnalytics analytics;
    public final DefaultFlags connectivityProvider;

    public final StateBus loadState;

    public final StateBus collectionsState;
    public final StateBus deleteState;
    /** True when a page of products came; the error code when it did not. */
    public final StateBus success = new StateBus();
    public final StateBus error = new StateBus();

    public ProductsFetcher(CrashLogs crashLogs, MessageClient messageClient, DefaultFlags connectivityStateProvider, CatalogAnalytics catalogAnalyticManager, CollectionManagementCache cacheManager, ProfileManager businessProfileManager) {
        this.loadState = new StateBus();
        this.collectionsState = new StateBus();
        this.deleteState = new StateBus(false);
        this.crashLogs = crashLogs;
        this.messageClient = messageClient;
        this.connectivityProvider = connectivityStateProvider;
        this.analytics = catalogAnalyticManager;
        this.cacheManager = cacheManager;
        this.businessProfileManager = businessProfileManager;
    }

    /**
     * Asks for a page of the collection's products; with all, a page of the catalog's products,
     * each marked whether the collection holds it.
     */
    public void fetch(CatalogRequest request, String collectionId, boolean all, ProductsListener listener) {
        // Loading is posted before sending; this method does not post to that bus again when the
        // answer arrives.
        this.loadState.post(true);
        // The after attribute is placed last, so it can be dropped by keeping only the first four.
        IqNodeValue[] attributes = {new IqNodeValue("jid", request.userJid), new IqNodeValue("id", collectionId, null, (byte) 0),
                new IqNodeValue("all", String.valueOf(all), null, (byte) 0), new IqNodeValue("limit", String.valueOf(request.count), null, (byte) 0),
                new IqNodeValue("after", request.afterCursor, null, (byte) 0)};
        // Without a cursor, only the first four attributes go out, which leaves after off the
        // first page.
        IqNode query = new IqNode("collection_products", request.afterCursor == null ? java.util.Arrays.copyOf(attributes, 4) : attributes, (IqNode) null);
        ProductService.getInstance().send("get", query, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                IqNode page = answer.getChild("collection_products");
                java.util.List items = new java.util.ArrayList();
                // Each product child becomes one item, kept in answer order.
                for (Object node : page.getChildren("product")) {
                    CollectionProduct product = ProductService.toProduct((IqNode) node);
                    // A product counts as selected only when its selected attribute is exactly
                    // "true"; a missing attribute or any other value means not selected.
                    IqNodeValue selected = ((IqNode) node).getAttribute("selected");
                    // With all false, products go in as they are, with no selection mark.
                    items.add(all ? new SelectableProduct(product, selected != null && "true".equals(selected.value)) : product);
                }
                listener.onSuccess(request, new ProductsPage(items, CollectionParser.parsePageMeta(page)));
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                listener.onError(request, CategoryParser.getErrorCode(answer));
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                // A failed delivery has no answer to read a code from, so it reports error code 0.
                listener.onError(request, 0);
            }
        });
    }
}
