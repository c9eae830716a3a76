/*
 * Builder whose starting message is the shared SyncKey default instance.
 */
package app.message;

/**
 * Builder that starts from the SyncKey default instance.
 */
public final class SyncKeyBuilder extends Builder {
    public SyncKeyBuilder() {
        super(SyncKey.DEFAULT_INSTANCE);
    }
}
