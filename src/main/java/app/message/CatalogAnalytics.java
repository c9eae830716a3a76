/*
 * Records each catalog event as one slash-joined string in events, which can be read back in the
 * order logged. The overloads differ only in which of their arguments go into the string.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the catalog screens' events; handed to the view holders and fetchers that log them.
 * Each event is kept as its action, sub-action and product, in the order logged.
 */
public class CatalogAnalytics {
    public final List<String> events = new ArrayList<>();
    /**
     * Starts as "1"; nothing here changes it.
     */
    public String sessionId = "1";

    /**
     * jid is taken but not stored; a null subAction appears as "null", e.g. "4/null/p7".
     */
    public void logEvent(int action, Integer subAction, String productId, UserJid jid) {
        this.events.add(action + "/" + subAction + "/" + productId);
    }

    public void logAction(int action, List productIds) {
        this.events.add(action + "/" + productIds);
    }

    /**
     * Of its eleven arguments only action, subAction, productId and count are kept, e.g.
     * "2/1/p7/3".
     */
    public void logProductEvent(int action, int subAction, String productId, UserJid jid, long count, Object a, Object b, Object c, Object d, String info, String note) {
        this.events.add(action + "/" + subAction + "/" + productId + "/" + count);
    }

    /**
     * Keeps String.valueOf(event), so a null event is stored as "null".
     */
    public void log(Object event, Object extra, boolean send) {
        this.events.add(String.valueOf(event));
    }

    public void logEvent(int action) {
        this.events.add(String.valueOf(action));
    }

    /** An event of the collection screens, with how many collections or products it took. */
    public void logEvent(int action, int count) {
        this.events.add(action + "/" + count);
    }

    public void logEvent(int action, Object subAction, Object productId) {
        this.events.add(action + "/" + subAction + "/" + productId);
    }

    public void log(int action, long count) {
        // The long is cast to int, so a count above Integer.MAX_VALUE wraps before it is logged.
        logEvent(action, (int) count);
    }

    public void log(int action, String collectionId, long count) {
        this.events.add(action + "/" + collectionId + "/" + count);
    }

    public void sendEvent(int action, java.util.Collection productIds) {
        this.events.add(action + "/" + productIds);
    }
}
