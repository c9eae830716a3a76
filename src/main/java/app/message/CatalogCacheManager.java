/*
 * Caches catalog data in memory for all businesses: a bucket of collections per jid, and products
 * by id with the jid each came from. Every method locks the manager. getBucket, which the other
 * collection methods call, makes an empty bucket for a jid it has not seen, so callers never get a
 * null bucket. Products come in through putProduct, directly or when updateCollection reports
 * changed products, and markError removes them.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches the catalogs fetched so far: each business's collections (its bucket), and every product by id
 * with the business it belongs to.
 */
public class CatalogCacheManager {
    public static volatile CatalogCacheManager instance;

    public final Map collectionsByJid = new HashMap();
    /**
     * Keyed by product id; productJids beside it gives the business for the same id.
     */
    public final Map productsById = new HashMap();
    public final Map productJids = new HashMap();

    public static CatalogCacheManager getInstance() {
        if (instance == null) {
            synchronized (CatalogCacheManager.class) {
                if (instance == null) {
                    instance = new CatalogCacheManager();
                }
            }
        }
        return instance;
    }

    /** The business's cached collections and where paging through them stands. */
    public synchronized CatalogCacheBucket getBucket(UserJid jid) {
        CatalogCacheBucket bucket = (CatalogCacheBucket) this.collectionsByJid.get(jid);
        if (bucket == null) {
            bucket = new CatalogCacheBucket();
            this.collectionsByJid.put(jid, bucket);
        }
        return bucket;
    }

    public synchronized CollectionInfo getCollection(UserJid jid, String collectionId) {
        // Goes through getBucket, so asking about an unknown jid leaves an empty bucket behind.
        CachedCollection cached = (CachedCollection) getBucket(jid).collections.get(collectionId);
        return cached == null ? null : cached.info;
    }

    /** The business's cached collections, in the order they were cached. */
    public synchronized List getCollections(UserJid jid) {
        List collections = new ArrayList();
        for (Object cached : getBucket(jid).collections.values()) {
            collections.add(((CachedCollection) cached).info);
        }
        return collections;
    }

    /**
     * Puts the collection in place of the one cached under collectionId (which may differ from its
     * new id). When its products changed, they are cached as the business's products too.
     */
    public synchronized void updateCollection(UserJid jid, String collectionId, CollectionInfo info, boolean productsChanged) {
        Map collections = getBucket(jid).collections;
        // Rebuilds the map in its old order with the key collectionId renamed to info.id: keys a,
        // b, c with collectionId b and info.id d become a, d, c.
        Map kept = new LinkedHashMap(collections);
        collections.clear();
        for (Object key : kept.keySet()) {
            collections.put(key.equals(collectionId) ? info.id : key, kept.get(key));
        }
        // Then the new collection replaces the old value under info.id; if neither collectionId
        // nor info.id was cached, it is added at the end.
        collections.put(info.id, new CachedCollection(info));
        if (productsChanged) {
            for (Object product : info.products) {
                putProduct((CollectionProduct) product, jid);
            }
        }
    }

    public synchronized CollectionProduct getProduct(String productId) {
        return (CollectionProduct) this.productsById.get(productId);
    }

    /** Drops a product that the server could not give. */
    public synchronized void markError(String productId) {
        // productJids keeps its entry for the id.
        this.productsById.remove(productId);
    }

    /** Caches the product; a null jid leaves its business as it was. */
    public synchronized void putProduct(CollectionProduct product, UserJid jid) {
        this.productsById.put(product.id, product);
        if (jid != null) {
            this.productJids.put(product.id, jid);
        }
    }
}
