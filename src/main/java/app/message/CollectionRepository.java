/*
 * Holds five dependencies handed in through its constructor: the app context, a task runner, the
 * catalog store, the collection management cache and the default flags. Nothing here reads or
 * changes them. They are kept as final fields for code that uses the repository.
 */
package app.message;

/**
 * The app's collection repository, made by the component graph from the objects that it is given.
 */
public class CollectionRepository {
    public final AppContext appContext;
    public final TaskRunner taskRunner;
    public final ProductCatalogStore productCatalogStore;
    public final CollectionManagementCache collectionManagementCache;
    public final DefaultFlags defaultFlags;

    public CollectionRepository(AppContext appContext, TaskRunner taskRunner, ProductCatalogStore productCatalogStore, CollectionManagementCache collectionManagementCache, DefaultFlags defaultFlags) {
        this.appContext = appContext;
        this.taskRunner = taskRunner;
        this.productCatalogStore = productCatalogStore;
        this.collectionManagementCache = collectionManagementCache;
        this.defaultFlags = defaultFlags;
    }
}
