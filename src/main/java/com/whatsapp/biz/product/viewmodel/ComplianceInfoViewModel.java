package com.whatsapp.biz.product.viewmodel;

import app.message.CatalogCacheManager;
import app.message.CatalogManager;
import app.message.ListenerRegistry;
import app.message.ProductCatalogStore;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The compliance details of a product being edited; listeners for their updates go in the
 * catalog's listener registry.
 */
public class ComplianceInfoViewModel extends ViewModelBase {
    public final WorkerExecutor executor;
    public final ListenerRegistry listenerRegistry;
    public final ProductCatalogStore catalogStore;
    public final CatalogCacheManager cacheManager;

    public ComplianceInfoViewModel(WorkerExecutor executor, CatalogManager catalogManager, ProductCatalogStore catalogStore,
            CatalogCacheManager cacheManager) {
        this.executor = executor;
        this.listenerRegistry = catalogManager;
        this.catalogStore = catalogStore;
        this.cacheManager = cacheManager;
    }
}
