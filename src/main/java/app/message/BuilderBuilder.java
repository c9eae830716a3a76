/*
 * Each setter calls copyOnWrite before writing to instance, then marks the field as present in
 * bitField0 and stores the value. A null value is stored as given, and its bit is still set.
 */
package app.message;

/**
 * Builder of a message key (CursorInfo): sets each field with its presence bit.
 */
public final class BuilderBuilder extends Builder {
    public BuilderBuilder() {
        super(CursorInfo.DEFAULT_INSTANCE);
    }

    public void setFromJid(String fromJid) {
        copyOnWrite();
        CursorInfo info = (CursorInfo) instance;
        // The bits are 1 for fromJid, 2 for id, 4 for peerName and 8 for recipient. OR keeps the
        // bits already set, so calling setId after setFromJid leaves bitField0 at 3.
        info.bitField0 |= 1;
        info.fromJid = fromJid;
    }

    public void setId(String id) {
        copyOnWrite();
        CursorInfo info = (CursorInfo) instance;
        info.bitField0 |= 2;
        info.id = id;
    }

    public void setPeerName(String peerName) {
        copyOnWrite();
        CursorInfo info = (CursorInfo) instance;
        info.bitField0 |= 4;
        info.peerName = peerName;
    }

    public void setRecipient(String recipient) {
        copyOnWrite();
        CursorInfo info = (CursorInfo) instance;
        info.bitField0 |= 8;
        info.recipient = recipient;
    }
}
