/*
 * SyncState builder whose setters call copyOnWrite before writing, then mark the field as present.
 */
package app.message;

/**
 * Builder that starts from the SyncState default instance.
 */
public final class SyncStateBuilder extends Builder {
    public SyncStateBuilder() {
        super(SyncState.DEFAULT_INSTANCE);
    }

    public void setCursor(CursorInfo cursorInfo) {
        copyOnWrite();
        SyncState syncState = (SyncState) this.instance;
        syncState.mUid = cursorInfo;
        // Bit 1 records the cursor and setMetadata uses bit 2, so after both calls the bits read
        // 3.
        syncState.bitField0 |= 1;
    }

    public void setMetadata(Metadata metadata) {
        copyOnWrite();
        SyncState syncState = (SyncState) this.instance;
        syncState.mMetadata = metadata;
        syncState.bitField0 |= 2;
    }
}
