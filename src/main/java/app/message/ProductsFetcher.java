package app.message;

public class ProductsFetcher {
    public final CollectionManagementCache cacheManager;
    public final CrashLogs crashLogs;
    public final MessageClient messageClient;
    public final ProfileManager businessProfileManager;

    public final CatalogAnalytics analytics;
    public final DefaultFlags connectivityProvider;

    public final EventBus2 loadState;

    public final EventBus2 collectionsState;
    public final EventBus2 deleteState;

    /**
     * All three state buses are created here, before the other fields. They are final, so they are
     * never replaced.
     */
    public ProductsFetcher(CrashLogs crashLogs, MessageClient messageClient, DefaultFlags connectivityStateProvider, CatalogAnalytics catalogAnalyticManager, CollectionManagementCache cacheManager, ProfileManager businessProfileManager) {
        this.loadState = new EventBus2();
        this.collectionsState = new EventBus2();
        // Unlike the two buses above, the delete bus is built with false.
        this.deleteState = new EventBus2(false);
        this.crashLogs = crashLogs;
        this.messageClient = messageClient;
        this.connectivityProvider = connectivityStateProvider;
        this.analytics = catalogAnalyticManager;
        this.cacheManager = cacheManager;
        this.businessProfileManager = businessProfileManager;
    }
}
