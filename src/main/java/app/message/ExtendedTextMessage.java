/*
 * Holds one protobuf-lite message and moves it between forms. readField decodes one wire tag into
 * a field and sets that field's presence bit. visitFields merges or copies another instance field
 * by field. getSerializedSize and writeTo emit only the fields whose bits are set. A field's bit
 * is always 1 << (field number − 1), which is why the item, field 11, uses 0x400 and no field uses
 * 0x800. The size and the write must cover the same fields in the same ascending order, so a field
 * added to one needs the same change in the other and in readField.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A text message with its link's preview and its styling. Each field has a presence bit in
 * bitField0 and is written only when the bit is set; bit 1 << i is field i + 1: text, matched
 * url, caption, description, title, text colour, background colour, font style, preview type,
 * thumbnail, item, (12 unused), the preview media's url, file hash, encrypted file hash, media
 * key, time stamp (seconds), height and width.
 */
public final class ExtendedTextMessage extends LiteMessage {
    public static final ExtendedTextMessage DEFAULT_INSTANCE = new ExtendedTextMessage();
    /**
     * A value counts only while its bit is set, so a 0 value or an empty ByteString is still
     * written when its bit is on.
     */
    public int bitField0;
    public String text = "";
    public String matchedText = "";
    public String caption = "";
    public String description = "";
    public String title = "";
    public int textColor;
    public int backgroundColor;
    public int fontStyle;
    public int previewType;
    public ByteString thumbnail = ByteString.EMPTY;
    public ItemMessage item;
    public String contentUrl = "";
    public ByteString fileSha256 = ByteString.EMPTY;
    public ByteString fileEncSha256 = ByteString.EMPTY;
    public ByteString mediaKey = ByteString.EMPTY;
    public long timestamp;
    public int height;
    public int width;

    private boolean has(int bit) {
        return (bitField0 & bit) != 0;
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        ExtendedTextMessage o = (ExtendedTextMessage) message;
        text = visitor.visitString(has(1), text, o.has(1), o.text);
        matchedText = visitor.visitString(has(2), matchedText, o.has(2), o.matchedText);
        caption = visitor.visitString(has(4), caption, o.has(4), o.caption);
        description = visitor.visitString(has(8), description, o.has(8), o.description);
        title = visitor.visitString(has(0x10), title, o.has(0x10), o.title);
        textColor = visitor.visitInt(has(0x20), textColor, o.has(0x20), o.textColor);
        backgroundColor = visitor.visitInt(has(0x40), backgroundColor, o.has(0x40), o.backgroundColor);
        fontStyle = visitor.visitInt(has(0x80), fontStyle, o.has(0x80), o.fontStyle);
        previewType = visitor.visitInt(has(0x100), previewType, o.has(0x100), o.previewType);
        thumbnail = visitor.visitByteString(has(0x200), thumbnail, o.has(0x200), o.thumbnail);
        item = (ItemMessage) visitor.visitMessage(item, o.item);
        contentUrl = visitor.visitString(has(0x1000), contentUrl, o.has(0x1000), o.contentUrl);
        fileSha256 = visitor.visitByteString(has(0x2000), fileSha256, o.has(0x2000), o.fileSha256);
        fileEncSha256 = visitor.visitByteString(has(0x4000), fileEncSha256, o.has(0x4000), o.fileEncSha256);
        mediaKey = visitor.visitByteString(has(0x8000), mediaKey, o.has(0x8000), o.mediaKey);
        timestamp = visitor.visitLong(has(0x10000), timestamp, o.has(0x10000), o.timestamp);
        height = visitor.visitInt(has(0x20000), height, o.has(0x20000), o.height);
        width = visitor.visitInt(has(0x40000), width, o.has(0x40000), o.width);
        bitField0 |= o.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // The field number is the tag shifted right past its three wire-type bits. For example,
        // tag 53 is 6 << 3 | 5, field 6 as fixed32, and tag 10 is 1 << 3 | 2, field 1 as
        // length-delimited.
        int field = tag >>> 3;
        // Matching on the whole tag, not on the field number, means a known field that arrives
        // with a different wire type goes to the default case.
        switch (tag) {
            case 10: text = input.readString(); break;
            case 18: matchedText = input.readString(); break;
            case 26: caption = input.readString(); break;
            case 34: description = input.readString(); break;
            case 42: title = input.readString(); break;
            case 53: textColor = input.readFixed32(); break;
            case 61: backgroundColor = input.readFixed32(); break;
            case 64: fontStyle = input.readInt32(); break;
            case 72: previewType = input.readInt32(); break;
            case 82: thumbnail = input.readBytes(); break;
            case 90:
                // mergeRead receives whether an item was already present, the current item and the
                // newly parsed one, and its result becomes the item.
                item = mergeRead(has(0x400), item, input.readMessage(ItemMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                break;
            case 106: contentUrl = input.readString(); break;
            case 114: fileSha256 = input.readBytes(); break;
            case 122: fileEncSha256 = input.readBytes(); break;
            case 130: mediaKey = input.readBytes(); break;
            case 136: timestamp = input.readInt64(); break;
            case 144: height = input.readInt32(); break;
            case 152: width = input.readInt32(); break;
            default:
                // Returning false here skips the bit line below, so an unhandled tag sets no
                // presence bit.
                return false;
        }
        // For example, tag 136 is field 17, which gives bit 1 << 16, 0x10000, the time stamp's
        // bit.
        bitField0 |= 1 << (field - 1);
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // Fields 1 to 5 are strings in order, so index i has bit 1 << i and field number i + 1.
        // For example, caption is i = 2, with bit 4 and field 3.
        String[] strings = {text, matchedText, caption, description, title};
        for (int i = 0; i < strings.length; i++) {
            if (has(1 << i)) {
                size += CodedOutputStream.computeStringSize(i + 1, strings[i]);
            }
        }
        // A fixed32 field is its one-byte tag and four bytes.
        size += (has(0x20) ? 5 : 0) + (has(0x40) ? 5 : 0);
        if (has(0x80)) size += CodedOutputStream.computeInt32Size(8, fontStyle);
        if (has(0x100)) size += CodedOutputStream.computeInt32Size(9, previewType);
        if (has(0x200)) size += CodedOutputStream.computeBytesSize(10, thumbnail);
        // When the bit is set but the item is null, the size counts an empty ItemMessage, exactly
        // as writeTo writes one.
        if (has(0x400)) size += CodedOutputStream.computeMessageSize(11, item == null ? ItemMessage.DEFAULT_INSTANCE : item);
        if (has(0x1000)) size += CodedOutputStream.computeStringSize(13, contentUrl);
        if (has(0x2000)) size += CodedOutputStream.computeBytesSize(14, fileSha256);
        if (has(0x4000)) size += CodedOutputStream.computeBytesSize(15, fileEncSha256);
        // Fields 16 and higher take a two-byte tag, which the compute calls include.
        if (has(0x8000)) size += CodedOutputStream.computeBytesSize(16, mediaKey);
        if (has(0x10000)) size += CodedOutputStream.computeInt64Size(17, timestamp);
        if (has(0x20000)) size += CodedOutputStream.computeInt32Size(18, height);
        if (has(0x40000)) size += CodedOutputStream.computeInt32Size(19, width);
        // The unknown fields' size is added so the total matches writeTo, which ends with them.
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Uses the same tests as getSerializedSize, in ascending field order, so the size reported
        // beforehand matches the bytes written.
        String[] strings = {text, matchedText, caption, description, title};
        for (int i = 0; i < strings.length; i++) {
            if (has(1 << i)) {
                output.writeString(i + 1, strings[i]);
            }
        }
        if (has(0x20)) output.writeFixed32(6, textColor);
        if (has(0x40)) output.writeFixed32(7, backgroundColor);
        if (has(0x80)) output.writeInt32(8, fontStyle);
        if (has(0x100)) output.writeInt32(9, previewType);
        if (has(0x200)) output.writeBytes(10, thumbnail);
        if (has(0x400)) output.writeMessage(11, item == null ? ItemMessage.DEFAULT_INSTANCE : item);
        if (has(0x1000)) output.writeString(13, contentUrl);
        if (has(0x2000)) output.writeBytes(14, fileSha256);
        if (has(0x4000)) output.writeBytes(15, fileEncSha256);
        if (has(0x8000)) output.writeBytes(16, mediaKey);
        if (has(0x10000)) output.writeInt64(17, timestamp);
        if (has(0x20000)) output.writeInt32(18, height);
        if (has(0x40000)) output.writeInt32(19, width);
        // The unknown fields are written last, after every known field.
        unknownFields.A02(output);
    }
}
