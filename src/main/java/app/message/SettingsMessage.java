/*
 * Lite protobuf message with hand-written merge, parse, size and write steps. readField fills
 * fields from wire tags and sets presence bits, and visitFields merges another message into this
 * one. getSerializedSize and writeTo walk the same fields in the same order, so a change to one
 * must be matched in the other.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A structured text message: a format (field 9, bit 256), an item (field 8, bit 128), a one-of
 * content whose case 1 is the text, written as field 1, its button block's text (field 2, bit 2)
 * and the labels of its buttons (field 3).
 */
public final class SettingsMessage extends LiteMessage {
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Presence bits are 2 for footer, 128 for item and 256 for format. Content uses contentCase
     * instead, and buttons has no bit.
     */
    public int bitField0;
    public ItemMessage item;
    public int format_;
    public int contentCase;
    public Object content;
    public String footer = "";
    public List<String> buttons = new ArrayList<>();

    @Override
    public MessageBuilder newBuilderForType() {
        return new SettingsBuilder();
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        SettingsMessage other = (SettingsMessage) message;
        item = (ItemMessage) visitor.visitMessage(item, other.item);
        // Each side's presence bit is passed to the visitor together with its value.
        format_ = visitor.visitInt((bitField0 & 256) != 0, format_, (other.bitField0 & 256) != 0, other.format_);
        // Content is taken only when the other message holds case 1; otherwise this message keeps
        // its own.
        if (other.contentCase == 1) {
            content = other.content;
            contentCase = 1;
        }
        footer = visitor.visitString((bitField0 & 2) != 0, footer, (other.bitField0 & 2) != 0, other.footer);
        // The list is copied before appending, so buttons ["a"] merged with ["b"] give ["a","b"]
        // in a new list, and the previous list object is left unchanged.
        buttons = new ArrayList<>(buttons);
        buttons.addAll(other.buttons);
        // Presence bits are ORed, so a field set on either side counts as set after the merge.
        bitField0 |= other.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Each tag is the field number times 8 plus the wire type: 10 is field 1 with type 2, 66
        // is field 8 with type 2, and 72 is field 9 with type 0.
        switch (tag) {
            case 10:
                content = input.readString();
                contentCase = 1;
                break;
            case 18:
                footer = input.readString();
                bitField0 |= 2;
                break;
            case 26:
                buttons.add(input.readString());
                break;
            case 66:
                // When an item is already present, mergeRead gets true along with the old item and
                // the newly parsed one.
                item = mergeRead((bitField0 & 128) != 0, item, input.readMessage(ItemMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 128;
                break;
            case 72:
                format_ = input.readInt32();
                bitField0 |= 256;
                break;
            default:
                // False tells the caller that the tag is not one of these fields.
                return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (contentCase == 1) {
            size += CodedOutputStream.computeStringSize(1, (String) content);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, footer);
        }
        for (String button : buttons) {
            size += CodedOutputStream.computeStringSize(3, button);
        }
        if ((bitField0 & 128) != 0) {
            // If the bit is set but the item is null, the default item is counted, and writeTo
            // writes that same default.
            size += CodedOutputStream.computeMessageSize(8, item == null ? ItemMessage.DEFAULT_INSTANCE : item);
        }
        if ((bitField0 & 256) != 0) {
            size += CodedOutputStream.computeInt32Size(9, format_);
        }
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if (contentCase == 1) {
            output.writeString(1, (String) content);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, footer);
        }
        for (String button : buttons) {
            output.writeString(3, button);
        }
        if ((bitField0 & 128) != 0) {
            output.writeMessage(8, item == null ? ItemMessage.DEFAULT_INSTANCE : item);
        }
        if ((bitField0 & 256) != 0) {
            output.writeInt32(9, format_);
        }
        unknownFields.A02(output);
    }
}
