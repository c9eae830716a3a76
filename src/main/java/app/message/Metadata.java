/*
 * Holds a message's content as a lite protocol-buffer message with fourteen optional fields, one
 * string and thirteen nested messages. readField fills one field from the input and sets its
 * presence bit, and visitFields combines another instance into this one. getSerializedSize and
 * writeTo then handle only the fields whose bits are set, in ascending field number, and finish
 * with unknownFields. The two bit fields are the only record of which fields are present, so every
 * path that sets a field must also set its bit, or the field is never sized or written.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The content of a sent message. Each field has a presence bit in bitField0 or bitField1
 * and is written only when the bit is set; bit 1 << i of bitField0 is field i + 1, bit 1 << i of
 * bitField1 is field i + 33. A contact card (field 37), a location (field 38), the revoke of an
 * earlier message, by its key (field 39), and a media message's file (field 40) are a message of
 * their own.
 */
public final class Metadata extends LiteMessage {
    /**
     * A shared instance with no fields set and both bit fields zero.
     */
    public static final Metadata DEFAULT_INSTANCE = new Metadata();
    /**
     * Presence bits for fields 1 to 32; only bits 0, 1, 5, 11, 20, 23 and 30 are used here, for
     * fields 1, 2, 6, 12, 21, 24 and 31.
     */
    public int bitField0;
    /**
     * Presence bits for fields 33 to 64; bits 1 to 7 mark fields 34 to 40, and bit 0 is not used
     * here.
     */
    public int bitField1;
    public String conversation = "";
    public Profile context;
    public SyncRequest address;
    public ExtendedTextMessage extendedTextMessage;
    public DetailInfo thumbnail;
    public PairedTextMessage pairedTextMessage;
    public ListProto listMessage;
    public SourceInfo source;
    public Record recordMessage;
    public SettingsMessage settingsDefault;
    public ContactCardMessage contactMessage;
    public SyncSettings locationMessage;
    public CursorInfo revokedKey;
    /** A media message's file: its name, size, picture size, length, caption and hash. */
    public ExternalMediaMessage media;

    public static MetadataBuilder newBuilder() {
        return new MetadataBuilder();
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
        extendedTextMessage = (ExtendedTextMessage) visitor.visitMessage(extendedTextMessage, other.extendedTextMessage);
        thumbnail = (DetailInfo) visitor.visitMessage(thumbnail, other.thumbnail);
        pairedTextMessage = (PairedTextMessage) visitor.visitMessage(pairedTextMessage, other.pairedTextMessage);
        listMessage = (ListProto) visitor.visitMessage(listMessage, other.listMessage);
        source = (SourceInfo) visitor.visitMessage(source, other.source);
        recordMessage = (Record) visitor.visitMessage(recordMessage, other.recordMessage);
        settingsDefault = (SettingsMessage) visitor.visitMessage(settingsDefault, other.settingsDefault);
        contactMessage = (ContactCardMessage) visitor.visitMessage(contactMessage, other.contactMessage);
        locationMessage = (SyncSettings) visitor.visitMessage(locationMessage, other.locationMessage);
        revokedKey = (CursorInfo) visitor.visitMessage(revokedKey, other.revokedKey);
        media = (ExternalMediaMessage) visitor.visitMessage(media, other.media);
        // Union of presence bits, so a field present on either side is marked present afterwards;
        // for example 0b1 | 0b100000 gives 0b100001, marking conversation (field 1) and
        // extendedTextMessage (field 6).
        bitField0 |= other.bitField0;
        bitField1 |= other.bitField1;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (tag) {
            case 10:
                conversation = input.readString();
                bitField0 |= 1;
                break;
            case 18:
                // The presence bit is tested before it is set, so mergeRead learns whether this
                // field already appeared earlier in the same input. Every nested field below
                // follows the same order.
                context = mergeRead((bitField0 & 2) != 0, context, input.readMessage(Profile.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 2;
                break;
            case 50:
                extendedTextMessage = mergeRead((bitField0 & 32) != 0, extendedTextMessage, input.readMessage(ExtendedTextMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 32;
                break;
            case 98:
                // Field 12, presence bit 1 << 11 = 2048, parsed with SyncRequest.defaultInstance's
                // parser.
                address = mergeRead((bitField0 & 2048) != 0, address, input.readMessage(SyncRequest.defaultInstance.getParserForType(), registry));
                bitField0 |= 2048;
                break;
            case 170:
                thumbnail = mergeRead((bitField0 & 1048576) != 0, thumbnail, input.readMessage(DetailInfo.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 1048576;
                break;
            case 194:
                pairedTextMessage = mergeRead((bitField0 & 0x800000) != 0, pairedTextMessage, input.readMessage(PairedTextMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 0x800000;
                break;
            case 250:
                listMessage = mergeRead((bitField0 & 0x40000000) != 0, listMessage, input.readMessage(ListProto.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 0x40000000;
                break;
            case 274:
                source = mergeRead((bitField1 & 2) != 0, source, input.readMessage(SourceInfo.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField1 |= 2;
                break;
            case 282:
                recordMessage = mergeRead((bitField1 & 4) != 0, recordMessage, input.readMessage(Record.defaultInstance.getParserForType(), registry));
                bitField1 |= 4;
                break;
            case 290:
                settingsDefault = mergeRead((bitField1 & 8) != 0, settingsDefault, input.readMessage(SettingsMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField1 |= 8;
                break;
            case 298:
                contactMessage = mergeRead((bitField1 & 16) != 0, contactMessage, input.readMessage(ContactCardMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField1 |= 16;
                break;
            case 306:
                locationMessage = mergeRead((bitField1 & 32) != 0, locationMessage, input.readMessage(SyncSettings.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField1 |= 32;
                break;
            case 314:
                revokedKey = mergeRead((bitField1 & 64) != 0, revokedKey, input.readMessage(CursorInfo.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField1 |= 64;
                break;
            case 322:
                // Field 40, the highest handled, uses bitField1 bit 1 << 7 = 128, since 40 - 33 =
                // 7.
                media = mergeRead((bitField1 & 128) != 0, media, input.readMessage(ExternalMediaMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField1 |= 128;
                break;
            default:
                // Unrecognized tag: its value is not read here and no presence bit changes.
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
            // For context, address, thumbnail, source, recordMessage and settingsDefault, a null
            // value with its bit set is sized as that type's default instance. writeTo substitutes
            // the same instance, so size and output stay in step.
            size += CodedOutputStream.computeMessageSize(2, context == null ? Profile.DEFAULT_INSTANCE : context);
        }
        if ((bitField0 & 32) != 0) {
            size += CodedOutputStream.computeMessageSize(6, extendedTextMessage);
        }
        if ((bitField0 & 2048) != 0) {
            size += CodedOutputStream.computeMessageSize(12, address == null ? SyncRequest.defaultInstance : address);
        }
        if ((bitField0 & 1048576) != 0) {
            size += CodedOutputStream.computeMessageSize(21, thumbnail == null ? DetailInfo.DEFAULT_INSTANCE : thumbnail);
        }
        if ((bitField0 & 0x800000) != 0) {
            size += CodedOutputStream.computeMessageSize(24, pairedTextMessage);
        }
        if ((bitField0 & 0x40000000) != 0) {
            size += CodedOutputStream.computeMessageSize(31, listMessage);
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
        if ((bitField1 & 16) != 0) {
            size += CodedOutputStream.computeMessageSize(37, contactMessage);
        }
        if ((bitField1 & 32) != 0) {
            size += CodedOutputStream.computeMessageSize(38, locationMessage);
        }
        if ((bitField1 & 64) != 0) {
            size += CodedOutputStream.computeMessageSize(39, revokedKey);
        }
        if ((bitField1 & 128) != 0) {
            size += CodedOutputStream.computeMessageSize(40, media);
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
        if ((bitField0 & 32) != 0) {
            output.writeMessage(6, extendedTextMessage);
        }
        if ((bitField0 & 2048) != 0) {
            output.writeMessage(12, address == null ? SyncRequest.defaultInstance : address);
        }
        if ((bitField0 & 1048576) != 0) {
            output.writeMessage(21, thumbnail == null ? DetailInfo.DEFAULT_INSTANCE : thumbnail);
        }
        if ((bitField0 & 0x800000) != 0) {
            output.writeMessage(24, pairedTextMessage);
        }
        if ((bitField0 & 0x40000000) != 0) {
            output.writeMessage(31, listMessage);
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
        if ((bitField1 & 16) != 0) {
            output.writeMessage(37, contactMessage);
        }
        if ((bitField1 & 32) != 0) {
            output.writeMessage(38, locationMessage);
        }
        if ((bitField1 & 64) != 0) {
            output.writeMessage(39, revokedKey);
        }
        if ((bitField1 & 128) != 0) {
            output.writeMessage(40, media);
        }
        // Unknown fields are written last, after every known field.
        unknownFields.A02(output);
    }
}
