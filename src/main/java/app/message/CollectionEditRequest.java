/*
 * Handles the server reply to a collection create or edit request. The constructor fixes a mode
 * from the collection id and the added and removed product lists. onError maps a 406 reply to a
 * result code. onSuccess builds a CollectionInfo from the reply, fills its products from a cache
 * chosen by mode, writes it back to both caches, posts a runnable on the UI handler and notifies
 * the edit state. Failures and replies without a usable id report result 0 to the listener.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CollectionEditRequest implements CollectionEditListener {

    public final GlobalUi globalUi;
    public final MessageClient messageClient;
    public final NetworkStateManager networkStateManager;
    public final CatalogCacheManager catalogCacheManager;
    public final CollectionObservers collectionObservers;
    public final CollectionManagementCache collectionManagementCache;
    public final UserJid userJid;
    public final String collectionId;
    public final String collectionName;
    public final List addProductIds;
    public final List deleteProductIds;
    /**
     * Product ids the collection should hold after the edit; in modes 1 and 2, onSuccess keeps
     * only cached products whose id is in this set.
     */
    public final Set currentSelectedProductIds;
    /**
     * Set once in the constructor to 1, 2 or 3, and selects the cache path taken in onSuccess.
     */
    public final int mode;
    public final CollectionParser parser;
    public final CollectionSaveListener listener;

    public CollectionEditRequest(final GlobalUi globalUi,
                                 final MessageClient messageClient,
                                 final NetworkStateManager networkStateManager,
                                 final CatalogCacheManager catalogCacheManager,
                                 final CollectionObservers collectionObservers,
                                 final CollectionManagementCache collectionManagementCache,
                                 final UserJid userJid,
                                 final String collectionId,
                                 final String collectionName,
                                 final List addProductIds,
                                 final List deleteProductIds,
                                 final Set currentSelectedProductIds,
                                 final CollectionParser parser,
                                 final CollectionSaveListener listener) {
        this.globalUi = globalUi;
        this.messageClient = messageClient;
        this.networkStateManager = networkStateManager;
        this.catalogCacheManager = catalogCacheManager;
        this.collectionObservers = collectionObservers;
        this.collectionManagementCache = collectionManagementCache;
        this.userJid = userJid;
        this.collectionId = collectionId;
        this.collectionName = collectionName;
        this.addProductIds = addProductIds;
        this.deleteProductIds = deleteProductIds;
        this.currentSelectedProductIds = currentSelectedProductIds;
        this.parser = parser;
        this.listener = listener;
        // 1: new collection, 2: products added or removed, 3: no product changes
        if ("catalog_products_create_collection_id".equals(collectionId)) {
            mode = 1;
        } else if (addProductIds.isEmpty() && deleteProductIds.isEmpty()) {
            mode = 3;
        } else {
            mode = 2;
        }
    }

    @Override
    public void onFailure(final String iqId) {
        // Result 0 is also what onError reports for any reply it can't map.
        listener.onResult(0); // Unknown error
    }

    @Override
    public void onError(final String iqId, final IqNode node) {
        // Only error code 406 is examined further; any other code reports 0.
        int errorCode = CategoryParser.getErrorCode(node);
        int result = 0;
        if (errorCode == 406) {
            // Scans the children of each error element for name and reason attributes. Example:
            // name products with reason duplicate gives 2, and name collection with reason empty
            // gives 1. The break leaves only the inner loop, so a match in a later error element
            // replaces an earlier one.
            for (IqNode error : (List<IqNode>) node.getChildrenByTag("error")) {
                if (error != null) {
                    IqNode[] children = error.children;
                    if (children != null) {
                        for (IqNode child : children) {
                            // A missing attribute leaves name or reason null, and the equals calls
                            // on string literals then simply don't match.
                            IqNodeValue nameAttribute = child.getAttribute("name");
                            String reason = null;
                            String name;
                            if (nameAttribute != null) {
                                name = nameAttribute.value;
                            } else {
                                name = null;
                            }

                            IqNodeValue reasonAttribute = child.getAttribute("reason");
                            if (reasonAttribute != null) {
                                reason = reasonAttribute.value;
                            }

                            if ("products".equals(name) && "duplicate".equals(reason)) {
                                result = 2;
                                break;
                            }

                            if ("collection".equals(name) && "empty".equals(reason)) {
                                result = 1;
                                break;
                            }
                        }
                    }
                }
            }
        }

        listener.onResult(result);
    }

    @Override
    public void onSuccess(final String iqId, final IqNode node) {
        // The name comes from the request, not the reply; only id and status_info are read from
        // the collection node.
        String name = this.collectionName;
        IqNode collectionNode = node.getChildByTag("collection");
        CollectionInfo info = null;
        if (collectionNode != null) {
            IqNode idNode = collectionNode.getChildByTag("id");
            if (idNode != null) {
                String id = idNode.getStringValue();
                // Without a collection node, an id node or its string value, info stays null and
                // the listener gets 0 at the end.
                if (id != null) {
                    CollectionStatus status = CollectionParser.parseStatus(collectionNode.getChildByTag("status_info"));
                    ArrayList products = new ArrayList<>();
                    info = new CollectionInfo(id, name, status, products);
                }
            }
        }

        if (info != null) {
            List infoProducts = info.products;
            AbstractCollection products = new ArrayList<>();
            // Modes 1 and 2 rebuild the product list from the management cache's products for
            // collectionId, in cache order. Only selected ids are kept, and each id at most once,
            // since a found id is removed from the working set.
            if (mode == 1 || mode == 2) {
                AbstractCollection remainingIds = new HashSet<>(this.currentSelectedProductIds);
                Iterator iterator = this.collectionManagementCache.getProducts(this.collectionId).iterator();

                while (iterator.hasNext()) {
                    CollectionProduct product = (CollectionProduct) iterator.next();
                    String productId = product.id;
                    if (remainingIds.contains(productId)) {
                        products.add(product);
                        remainingIds.remove(productId);
                    }

                    // Stops as soon as every selected id has been found. Example: selecting A and
                    // B over a cache of A, C, B stops after B. A selected id that is absent from
                    // the cache is left out.
                    if (remainingIds.isEmpty()) {
                        break;
                    }
                }
            } else if (mode == 3) {
                // Mode 3 changed no products, so it copies the list from the catalog cache entry;
                // with no cached entry the collection ends up with no products.
                CollectionInfo cachedInfo = this.catalogCacheManager.getCollection(this.userJid, this.collectionId);
                if (cachedInfo != null) {
                    products.addAll(cachedInfo.products);
                }
            }

            infoProducts.addAll(products);
            if (mode != 1) {
                if (mode == 2 || mode == 3) {
                    // The last argument is true only in mode 2, where products changed.
                    this.catalogCacheManager.updateCollection(this.userJid, this.collectionId, info, mode == 2);
                    this.collectionManagementCache.replaceCollection(this.collectionId, info);
                    this.globalUi.handler.post(new CollectionAddRunnable(this, info));
                }
            } else {
                CatalogCacheManager cacheManager = this.catalogCacheManager;
                UserJid jid = this.userJid;
                // Mode 1 inserts the new collection directly into the catalog cache under its
                // lock. It puts the entry into the bucket's map and indexes each of its products
                // by id, along with the owning jid.
                synchronized (cacheManager) {
                    CatalogCacheBucket bucket = cacheManager.getBucket(jid);
                    CachedCollection cached = new CachedCollection(info);
                    cacheManager.getBucket(jid).collections.put(info.id, cached);
                    bucket.collections.put(info.id, cached);

                    for (CollectionProduct product : (List<CollectionProduct>) cached.info.products) {
                        String productId = product.id;
                        cacheManager.productsById.put(productId, product);
                        cacheManager.productJids.put(productId, jid);
                    }

                    // The id is appended to the bucket's id list only while the bucket's page meta
                    // is not marked ended.
                    if (!bucket.pageMeta.ended) {
                        bucket.collectionIds.add(info.id);
                    }
                }

                CollectionManagementCache collectionManagementCache = this.collectionManagementCache;
                synchronized (collectionManagementCache) {
                    CollectionManagementState state = collectionManagementCache.store;
                    // Likewise, the management store gets the new collection only while its page
                    // meta is not marked ended.
                    if (!state.cacheState.ended) {
                        state.collections.add(info);
                    }
                }

                this.globalUi.handler.post(new CollectionCreateRunnable(this, info));
            }

            // Both success paths end here. The finished info is posted on the edit state's bus,
            // and for an existing collection the added and removed counts are logged as events 77
            // and 78, each only when non-zero.
            CollectionEditState editState = this.listener.state;
            editState.collectionBus.post(info);
            if (!editState.collectionId.equals("catalog_products_create_collection_id")) {
                Set addedIds = editState.addedIds;
                if (!addedIds.isEmpty()) {
                    editState.eventLogger.log(77, info.id, (long) addedIds.size());
                }

                Set removedIds = editState.removedIds;
                if (!removedIds.isEmpty()) {
                    editState.eventLogger.log(78, info.id, (long) removedIds.size());
                }
            }
            return;
        }

        // Reached only when the reply carried no usable collection id.
        listener.onResult(0);
    }
}
