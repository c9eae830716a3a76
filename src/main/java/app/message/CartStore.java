/*
 * Counts, per business jid, how many times each product id was added, under the store's lock;
 * reads get a copy.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's carts: for each business, the quantity of each product id put in it.
 */
public class CartStore {
    public static volatile CartStore instance;

    public final Map<UserJid, Map<String, Integer>> carts = new HashMap<>();

    public static CartStore getInstance() {
        if (instance == null) {
            synchronized (CartStore.class) {
                if (instance == null) {
                    instance = new CartStore();
                }
            }
        }
        return instance;
    }

    public synchronized void add(UserJid jid, String productId) {
        // LinkedHashMap keeps products in first-added order: adding p1, p2, p1 gives {p1=2, p2=1}.
        Map<String, Integer> cart = this.carts.computeIfAbsent(jid, k -> new LinkedHashMap<>());
        cart.put(productId, cart.getOrDefault(productId, 0) + 1);
    }

    public synchronized Map<String, Integer> getItems(UserJid jid) {
        // An unknown jid yields an empty map; the copy lets callers read it without holding the
        // lock.
        return new LinkedHashMap<>(this.carts.getOrDefault(jid, new LinkedHashMap<>()));
    }
}
