/*
 * Bundles what a collection list fetch callback needs: the fetcher whose flag and cache it
 * updates, the bus it posts to, the business jid, and a flag passed into the page result.
 */
package app.message;

import com.whatsapp.jid.UserJid;

public class CollectionFetchContext {

    public final CollectionFetcher manager;
    public final StateBus listener;
    public final UserJid bizJid;
    public final boolean liveData;

    public CollectionFetchContext(final CollectionFetcher manager,
                                  final StateBus listener,
                                  final UserJid bizJid,
                                  final boolean liveData) {
        this.manager = manager;
        this.listener = listener;
        this.bizJid = bizJid;
        this.liveData = liveData;
    }
}
