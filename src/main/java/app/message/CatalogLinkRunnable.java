/*
 * When run, posts a contact event for the screen's user, tagged "catalog_link", onto the screen's
 * event bus.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public final class CatalogLinkRunnable implements Runnable {
    public final CatalogScreen owner;

    public CatalogLinkRunnable(CatalogScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CatalogScreen screen = this.owner;

        screen.eventBus.post(new ContactEvent(screen.userJid, "catalog_link", null));
    }
}
