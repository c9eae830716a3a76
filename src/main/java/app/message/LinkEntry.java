/*
 * Adds only the shared empty default instance to SyncItem.
 */
package app.message;

/**
 * A link entry of a record; carried as read, see LiteMessage.
 */
public final class LinkEntry extends SyncItem {
    public static final LinkEntry defaultInstance = new LinkEntry();
}
