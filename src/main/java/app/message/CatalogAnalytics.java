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
    public String sessionId = "1";

    public void logEvent(int action, Integer subAction, String productId, UserJid jid) {
        this.events.add(action + "/" + subAction + "/" + productId);
    }

    public void logAction(int action, List productIds) {
        this.events.add(action + "/" + productIds);
    }

    public void logProductEvent(int action, int subAction, String productId, UserJid jid, long count, Object a, Object b, Object c, Object d, String info, String note) {
        this.events.add(action + "/" + subAction + "/" + productId + "/" + count);
    }

    public void log(Object event, Object extra, boolean send) {
        this.events.add(String.valueOf(event));
    }
}
