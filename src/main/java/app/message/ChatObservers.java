/*
 * Groups five ListenerSet fields on one shared INSTANCE, and only the rows set gets a helper here,
 * rowChanged.
 */
package app.message;

/**
 * The listeners told of changes that the chats list and the chat screens show: jids, the jid set,
 * chat rows, list requests and messages (contacts have ContactObservers). Whoever changes one of
 * them calls the listeners of its set.
 */
public final class ChatObservers {
    public static final ChatObservers INSTANCE = new ChatObservers();

    public final ListenerSet jids = new ListenerSet();
    public final ListenerSet jidSets = new ListenerSet();
    public final ListenerSet rows = new ListenerSet();
    public final ListenerSet ui = new ListenerSet();
    public final ListenerSet messages = new ListenerSet();

    /** Tells the row listeners that the chat's row changed (a message came or went). */
    public void rowChanged(Jid2 jid) {
        // Every entry in rows must be a JidRowListener or the cast fails. Listeners are called in
        // the set's iteration order on the caller's thread.
        for (Object listener : this.rows.listeners) {
            ((JidRowListener) listener).onRowChanged(jid);
        }
    }
}
