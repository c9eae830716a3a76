/*
 * Forwards each product screen event unchanged to CatalogAnalytics.logEvent, keeping the order
 * action, sub-action, product id, jid.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * Records the product screen's events into the catalog's analytics.
 */
public class AnalyticAdapter {
    public final CatalogAnalytics analytics;

    public AnalyticAdapter(CatalogAnalytics analytics) {
        this.analytics = analytics;
    }

    public void record(int action, int subAction, String productId, UserJid jid) {
        this.analytics.logEvent(action, subAction, productId, jid);
    }
}
