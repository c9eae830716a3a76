/*
 * Keeps payments in memory, keyed by transaction id, in one lazily made store. addTransaction puts
 * a payment, findTransaction looks one up and can check it against a chat key, and getTransactions
 * filters by chat. All three are synchronized on the store, so they never interleave.
 */
package app.message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The payments sent and received, by their transaction ids.
 */
public class PaymentTransactionStore {
    public static volatile PaymentTransactionStore instance;
    /**
     * A LinkedHashMap iterates in insertion order, which is the order getTransactions returns.
     */
    public final Map<String, PaymentInfo> transactions = new LinkedHashMap<>();

    public static PaymentTransactionStore getInstance() {
        if (instance == null) {
            synchronized (PaymentTransactionStore.class) {
                if (instance == null) {
                    instance = new PaymentTransactionStore();
                }
            }
        }
        return instance;
    }

    public synchronized void addTransaction(PaymentInfo info) {
        // A second payment with the same id replaces the first but keeps the first's place in the
        // order. A null id is a valid key.
        transactions.put(info.transactionId, info);
    }

    /** The transaction of the id, or null; a chat key, when given, must match the chat. */
    public synchronized PaymentInfo findTransaction(String chatKey, String id) {
        PaymentInfo info = id == null ? null : transactions.get(id);
        // With chatKey "a", a payment whose chat raw string is "b" gives null, and so does one
        // with no chat. A null chatKey skips the chat check.
        if (info == null || chatKey != null && (info.chatJid == null || !chatKey.equals(info.chatJid.getRawString()))) {
            return null;
        }
        return info;
    }

    /** The payments of a chat, oldest first. */
    public synchronized List<PaymentInfo> getTransactions(Jid2 chatJid) {
        // A new list is returned, so callers can iterate it after the lock is released while the
        // map changes.
        List<PaymentInfo> found = new ArrayList<>();
        for (PaymentInfo info : transactions.values()) {
            if (info.chatJid != null && info.chatJid.equals(chatJid)) {
                found.add(info);
            }
        }
        return found;
    }
}
