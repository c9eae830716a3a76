package app.message;

import java.io.IOException;

/**
 * The content of a sent message. Each field has a presence bit in bitField0 or bitField1
 * and is written only when the bit is set; bit 1 << i of bitField0 is field i + 1, bit 1 << i of
 * bitField1 is field i + 33.
 */
public final class Metadata extends LiteMessage {
    public static final Metadata DEFAULT_INSTANCE = new Metadata();
    public static final Metadata defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    public String conversation = "";
    public Profile context;
    public SyncRequest address;
    public DetailInfo thumbnail;
    public SourceInfo source;
    public Record recordMessage;
    public SettingsMessage settingsDefault;

    public static MetadataBuilder newBuilder() {
        return (MetadataBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return new MetadataBuilder();
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        Metadata other = (Metadata) message;
        conversation = visitor.visitString((bitField0 & 1) != 0, conversation, (other.bitField0 & 1) != 0, other.conversation);
        context = (Profile) visitor.visitMessage(context, other.context);
        address = (SyncRequest) visitor.visitMessage(address, other.address);
        thumbnail = (DetailInfo) visitor.visitMessage(thumbnail, other.thumbnail);
        source = (SourceInfo) visitor.visitMessage(source, other.source);
        recordMessage = (Record) visitor.visitMessage(recordMessage, other.recordMessage);
        settingsDefault = (SettingsMessage) visitor.visitMessage(settingsDefault, other.settingsDefault);
        bitField0 |= other.bitField0;
        bitField1 |= other.bitField1;
    }

    @Override
    public boolean readField(int tag, CodedInputReader input, ExtensionRegistry registry) throws IOException {
        switch (tag) {
            case 10:
                conversation = input.readString();
                bitField0 |= 1;
                break;
            case 18: {
                Profile value = input.readMessage(Profile.DEFAULT_INSTANCE.getParserForType(), registry);
                // A repeated occurrence merges into the value read before.
                context = (bitField0 & 2) != 0 ? (Profile) MergeFromVisitor.A00.visitMessage(context, value) : value;
                bitField0 |= 2;
                break;
            }
            case 98: {
                SyncRequest value = input.readMessage(SyncRequest.defaultInstance.getParserForType(), registry);
                // A repeated occurrence merges into the value read before.
                address = (bitField0 & 2048) != 0 ? (SyncRequest) MergeFromVisitor.A00.visitMessage(address, value) : value;
                bitField0 |= 2048;
                break;
            }
            case 170: {
                DetailInfo value = input.readMessage(DetailInfo.DEFAULT_INSTANCE.getParserForType(), registry);
                // A repeated occurrence merges into the value read before.
                thumbnail = (bitField0 & 1048576) != 0 ? (DetailInfo) MergeFromVisitor.A00.visitMessage(thumbnail, value) : value;
                bitField0 |= 1048576;
                break;
            }
            case 274: {
                SourceInfo value = input.readMessage(SourceInfo.DEFAULT_INSTANCE.getParserForType(), registry);
                // A repeated occurrence merges into the value read before.
                source = (bitField1 & 2) != 0 ? (SourceInfo) MergeFromVisitor.A00.visitMessage(source, value) : value;
                bitField1 |= 2;
                break;
            }
            case 282: {
                Record value = input.readMessage(Record.defaultInstance.getParserForType(), registry);
                // A repeated occurrence merges into the value read before.
                recordMessage = (bitField1 & 4) != 0 ? (Record) MergeFromVisitor.A00.visitMessage(recordMessage, value) : value;
                bitField1 |= 4;
                break;
            }
            case 290: {
                SettingsMessage value = input.readMessage(SettingsMessage.DEFAULT_INSTANCE.getParserForType(), registry);
                // A repeated occurrence merges into the value read before.
                settingsDefault = (bitField1 & 8) != 0 ? (SettingsMessage) MergeFromVisitor.A00.visitMessage(settingsDefault, value) : value;
                bitField1 |= 8;
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, conversation);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(2, context == null ? Profile.DEFAULT_INSTANCE : context);
        }
        if ((bitField0 & 2048) != 0) {
            size += CodedOutputStream.computeMessageSize(12, address == null ? SyncRequest.defaultInstance : address);
        }
        if ((bitField0 & 1048576) != 0) {
            size += CodedOutputStream.computeMessageSize(21, thumbnail == null ? DetailInfo.DEFAULT_INSTANCE : thumbnail);
        }
        if ((bitField1 & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(34, source == null ? SourceInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField1 & 4) != 0) {
            size += CodedOutputStream.computeMessageSize(35, recordMessage == null ? Record.defaultInstance : recordMessage);
        }
        if ((bitField1 & 8) != 0) {
            size += CodedOutputStream.computeMessageSize(36, settingsDefault == null ? SettingsMessage.DEFAULT_INSTANCE : settingsDefault);
        }
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, conversation);
        }
        if ((bitField0 & 2) != 0) {
            output.writeMessage(2, context == null ? Profile.DEFAULT_INSTANCE : context);
        }
        if ((bitField0 & 2048) != 0) {
            output.writeMessage(12, address == null ? SyncRequest.defaultInstance : address);
        }
        if ((bitField0 & 1048576) != 0) {
            output.writeMessage(21, thumbnail == null ? DetailInfo.DEFAULT_INSTANCE : thumbnail);
        }
        if ((bitField1 & 2) != 0) {
            output.writeMessage(34, source == null ? SourceInfo.DEFAULT_INSTANCE : source);
        }
        if ((bitField1 & 4) != 0) {
            output.writeMessage(35, recordMessage == null ? Record.defaultInstance : recordMessage);
        }
        if ((bitField1 & 8) != 0) {
            output.writeMessage(36, settingsDefault == null ? SettingsMessage.DEFAULT_INSTANCE : settingsDefault);
        }
        unknownFields.A02(output);
    }
}
