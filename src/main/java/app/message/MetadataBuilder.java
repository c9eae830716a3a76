/*
 * Fills in a Metadata message in place: each setter calls copyOnWrite first, then stores its value
 * into the held instance and sets that field's presence bit in bitField0 or bitField1.
 */
package app.message;

public final class MetadataBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public MetadataBuilder() {
        super(Metadata.DEFAULT_INSTANCE);
    }

    public DetailInfo getThumbnail() {
        DetailInfo detailInfo = ((Metadata) this.instance).thumbnail;
        // An unset thumbnail reads as DetailInfo.DEFAULT_INSTANCE, so callers never get null.
        return detailInfo == null ? DetailInfo.DEFAULT_INSTANCE : detailInfo;
    }

    public void setSource(SourceInfo sourceInfo) {
        copyOnWrite();
        Metadata metadata = (Metadata) this.instance;
        metadata.source = sourceInfo;
        // source is tracked in bitField1 (bit 2), not bitField0, which holds bit 2 for context.
        metadata.bitField1 |= 2;
    }

    public void setAddress(SyncRequest syncRequest) {
        copyOnWrite();
        Metadata metadata = (Metadata) this.instance;
        metadata.address = syncRequest;
        metadata.bitField0 |= 2048;
    }

    public void setAddressBuilder(ModeBuilder modeBuilder) {
        copyOnWrite();
        Metadata metadata = (Metadata) this.instance;
        metadata.address = (SyncRequest) modeBuilder.build();
        // setAddress and setAddressBuilder write the same field and bit 2048, so the later call
        // wins.
        metadata.bitField0 |= 2048;
    }

    public void setContextBuilder(ProfileBuilder profileBuilder) {
        copyOnWrite();
        Metadata metadata = (Metadata) this.instance;
        metadata.context = (Profile) profileBuilder.build();
        metadata.bitField0 |= 2;
    }

    public void setSettingsDefault(SettingsMessage settingsMessage) {
        copyOnWrite();
        Metadata metadata = (Metadata) this.instance;
        metadata.settingsDefault = settingsMessage;
        metadata.bitField1 |= 8;
    }

    public void setThumbnailBuilder(PayloadBuilder payloadBuilder) {
        copyOnWrite();
        Metadata metadata = (Metadata) this.instance;
        metadata.thumbnail = (DetailInfo) payloadBuilder.build();
        // 1048576 is 1 << 20, the thumbnail's bit in bitField0.
        metadata.bitField0 |= 1048576;
    }
}
