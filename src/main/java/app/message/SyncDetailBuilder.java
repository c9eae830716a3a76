/*
 * Builder whose starting message is the shared SyncDetail default instance.
 */
package app.message;

/**
 * Builder that starts from the SyncDetail default instance.
 */
public final class SyncDetailBuilder extends Builder {
    public SyncDetailBuilder() {
        super(SyncDetail.DEFAULT_INSTANCE);
    }
}
