/*
 * A lazily created singleton; the volatile field and a second check under the class lock make
 * getInstance return one store to every thread.
 */
package app.message;

/**
 * The app's product catalog store, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class ProductCatalogStore {
    public static volatile ProductCatalogStore instance;

    public static ProductCatalogStore getInstance() {
        if (instance == null) {
            synchronized (ProductCatalogStore.class) {
                if (instance == null) {
                    instance = new ProductCatalogStore();
                }
            }
        }
        return instance;
    }
}
