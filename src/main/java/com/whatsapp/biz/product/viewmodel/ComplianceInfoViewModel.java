/*
 * load sets loadState to 0, runs a ComplianceInfoUpdateRunnable, and then asks ProductService to
 * fetch the product. On success it builds a ProductMoreInfo from the product node's attributes:
 * the origin country, the importer's name and an address made from importer_ fields. That result
 * goes to every ComplianceListener in the catalog manager's listener list, not straight into info.
 * Observers of loadState and info therefore depend on whatever those listeners and the runnable
 * do.
 */
package com.whatsapp.biz.product.viewmodel;

import com.whatsapp.jid.UserJid;

import app.message.CatalogCacheManager;
import app.message.CatalogManager;
import app.message.CollectionEditListener;
import app.message.ComplianceInfoUpdateRunnable;
import app.message.ComplianceListener;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.ListenerRegistry;
import app.message.ObservableData;
import app.message.ProductAddress;
import app.message.ProductCatalogStore;
import app.message.ProductMoreInfo;
import app.message.ProductService;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The compliance details of a product, read from the server's product: its load state (0
 * loading, 1 loaded) and the details; listeners for their updates go in the catalog's listener
 * registry.
 */
public class ComplianceInfoViewModel extends ViewModelBase {
    public final WorkerExecutor executor;
    public final ListenerRegistry listenerRegistry;
    public final ProductCatalogStore catalogStore;
    public final CatalogCacheManager cacheManager;
    public final ObservableData loadState = new ObservableData();
    public final ObservableData info = new ObservableData();

    public ComplianceInfoViewModel(WorkerExecutor executor, CatalogManager catalogManager, ProductCatalogStore catalogStore,
            CatalogCacheManager cacheManager) {
        this.executor = executor;
        // The catalog manager is kept as a ListenerRegistry; its listeners list is what onSuccess
        // walks.
        this.listenerRegistry = catalogManager;
        this.catalogStore = catalogStore;
        this.cacheManager = cacheManager;
    }

    public void load(UserJid jid, String productId) {
        this.loadState.setValue(0);
        // run() is called directly rather than passed to the executor, so it runs on the calling
        // thread before the fetch starts.
        new ComplianceInfoUpdateRunnable(this, productId).run();
        ProductService.getInstance().fetchProduct(jid, productId, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                // The answer is expected to carry a product child, because text() reads from it
                // without a null check.
                IqNode product = answer.getChild("product");
                // The address has null as its second street line, and each other part comes from
                // its own importer_ attribute; any attribute that is missing becomes null.
                ProductMoreInfo info = new ProductMoreInfo(text(product, "origin_country"), text(product, "importer_name"),
                        new ProductAddress(text(product, "importer_street"), null, text(product, "importer_city"), text(product, "importer_region"), text(product, "importer_postal_code"), text(product, "importer_country")));
                // Each registered ComplianceListener gets the info together with the productId
                // passed to load, and other listener types in the registry are skipped.
                for (Object listener : ComplianceInfoViewModel.this.listenerRegistry.listeners) {
                    if (listener instanceof ComplianceListener) {
                        ((ComplianceListener) listener).onComplianceInfo(productId, info);
                    }
                }
            }
        });
    }

    /**
     * Returns an attribute's value, or null when the node has no attribute with that key.
     */
    private static String text(IqNode node, String key) {
        IqNodeValue attribute = node.getAttribute(key);
        return attribute == null ? null : attribute.value;
    }
}
