/*
 * Base screen for catalogs, holding the shared event bus, the business jid and the banner flag;
 * onCatalogLoaded does nothing unless overridden.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * A screen that shows a business's catalog: whose it is, the bus its link events go to, and
 * whether the list may show an upsell banner.
 */
public class CatalogScreen extends BizActivityBase {
    public final ContactEventBus eventBus = ContactEventBus.getInstance();
    public UserJid userJid;
    public boolean showUpsellBanner;

    /** A page of the catalog came (or could not be had). */
    public void onCatalogLoaded(boolean loaded) {
    }
}
