package app.message;

import com.Business5.R;

public class CollectionFetcher {
    public final CollectionManagementCache cacheManager;

    public final MessageClient messageClient;
    public final CatalogAnalytics analytics;
    public final int thumbSize;
    public boolean hasMore;

    public final DefaultFlags connectivityProvider;

    public CollectionFetcher(AppContext waContext, MessageClient messageClient, CatalogAnalytics catalogAnalyticManager, CollectionManagementCache cacheManager, DefaultFlags connectivityStateProvider) {
        this.cacheManager = cacheManager;
        this.messageClient = messageClient;
        this.analytics = catalogAnalyticManager;
        this.connectivityProvider = connectivityStateProvider;

        // Thumbnail size in pixels is read once at construction. Later resource changes do not
        // update it.
        this.thumbSize = waContext.getResources().getDimensionPixelSize(R.dimen.product_catalog_list_thumb_size);
    }
}
