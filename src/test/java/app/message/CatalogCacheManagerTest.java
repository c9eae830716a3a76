/*
 * Tests CatalogCacheManager.updateCollection. It covers moving a collection from a temporary id to
 * its saved id, indexing its products, and keeping order on edits. It also checks that a
 * ListenerRegistry built over the cache reports whether a business has a catalog.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CatalogCacheManagerTest {

    @Test
    public void editedCollectionReplacesTheOldIdAndCachesItsProducts() {
        CatalogCacheManager cache = new CatalogCacheManager();
        ListenerRegistry registry = new ListenerRegistry(cache);
        UserJid business = new UserJid("9@server");
        CollectionInfo draft = new CollectionInfo("tmp", "Shoes", new CollectionStatus(0), new ArrayList());
        // With false as the last argument, the draft update leaves the registry reporting no
        // catalog for the business.
        cache.updateCollection(business, "tmp", draft, false);
        assertFalse(registry.hasCatalog(business));

        CollectionProduct product = new CollectionProduct("p1", null, false);
        CollectionInfo saved = new CollectionInfo("c1", "Shoes", new CollectionStatus(0), new ArrayList(Collections.singletonList(product)));
        // The old id tmp, a collection whose id is c1 and true move it: tmp disappears, c1 holds
        // saved, one collection remains, and product p1 gets indexed in productsById.
        cache.updateCollection(business, "tmp", saved, true);

        assertNull(cache.getCollection(business, "tmp"));
        assertSame(saved, cache.getCollection(business, "c1"));
        assertEquals(1, cache.getCollections(business).size());
        assertSame(product, cache.productsById.get("p1"));
        assertTrue(registry.hasCatalog(business));

        // An edit keeps the collection in its place.
        CollectionInfo hats = new CollectionInfo("c2", "Hats", new CollectionStatus(0), new ArrayList());
        // A null old id adds hats as a new collection after c1.
        cache.updateCollection(business, null, hats, false);
        CollectionInfo renamed = new CollectionInfo("c1", "Boots", new CollectionStatus(0), new ArrayList());
        // Old and new id are both c1; afterwards renamed sits at index 0 and hats at 1.
        cache.updateCollection(business, "c1", renamed, false);
        assertEquals(Arrays.asList(renamed, hats), cache.getCollections(business));
    }
}
