/*
 * Keeps one request count per business and product in its own preferences file, under the key
 * "<raw jid>/<productId>". A business's products are listed by scanning for keys with that prefix.
 * The single instance is made lazily from the app context, so AppContext.instance must be set
 * before the first getInstance call.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The per-product request counts of the catalog; the quota request reads it.
 */
public class QuotaStore {
    public static volatile QuotaStore instance;

    public final SharedPreferences preferences;

    public QuotaStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static QuotaStore getInstance() {
        if (instance == null) {
            synchronized (QuotaStore.class) {
                if (instance == null) {
                    instance = new QuotaStore(AppContext.instance.context.getSharedPreferences("product_request_quota", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    /** The requests counted for the business's product, or null before the first. */
    public RequestCounter getCounter(UserJid jid, String productId) {
        // A missing key reads as -1 and gives null. A stored count of 0 still gives a counter.
        long count = this.preferences.getLong(jid.getRawString() + "/" + productId, -1L);
        return count < 0 ? null : new RequestCounter(productId, count);
    }

    public void saveCounter(UserJid jid, RequestCounter counter) {
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // getCounter right after this already sees the new count.
        this.preferences.edit().putLong(jid.getRawString() + "/" + counter.productId, counter.count).apply();
    }

    /** The ids of the business's products that the user asked about. */
    public Future loadProducts(UserJid jid) {
        List ids = new ArrayList();
        String prefix = jid.getRawString() + "/";
        for (String key : this.preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                // The product id is whatever follows the prefix. For jid "A", the key "A/p9" gives
                // "p9".
                ids.add(key.substring(prefix.length()));
            }
        }
        // The future is completed before it is returned, so the key scan runs on the caller's
        // thread.
        ResultFuture future = new ResultFuture();
        future.complete(ids);
        return future;
    }
}
