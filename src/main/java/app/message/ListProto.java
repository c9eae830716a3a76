/*
 * readField fills fields and their presence bits from the wire, and visitFields merges another
 * instance in. getSerializedSize and writeTo test the same bits in the same field order, so the
 * size reported matches the bytes written; any new field must be added to all four methods alike.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A list message: label (field 1, bit 1), select type (field 2, bit 2), the chosen option
 * (field 3, bit 4), the detail item (field 4, bit 8) and name (field 5, bit 16).
 */
public final class ListProto extends LiteMessage {
    public static final ListProto DEFAULT_INSTANCE = new ListProto();
    public int bitField0;
    public String label = "";
    public int selectType;
    public ListOption option;
    public ItemMessage detail;
    public String name = "";

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        ListProto o = (ListProto) message;
        label = visitor.visitString((bitField0 & 1) != 0, label, (o.bitField0 & 1) != 0, o.label);
        selectType = visitor.visitInt((bitField0 & 2) != 0, selectType, (o.bitField0 & 2) != 0, o.selectType);
        // The two sub-messages go through visitMessage with no presence flags, unlike the scalar
        // fields; their bits 4 and 8 come across only through the OR below.
        option = (ListOption) visitor.visitMessage(option, o.option);
        detail = (ItemMessage) visitor.visitMessage(detail, o.detail);
        name = visitor.visitString((bitField0 & 16) != 0, name, (o.bitField0 & 16) != 0, o.name);
        // After the OR, any field set on either side is marked present.
        bitField0 |= o.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // A tag is the field number shifted left three bits plus the wire type: 10, 26, 34 and 42
        // are fields 1, 3, 4 and 5, length-delimited, and 16 is field 2 as a varint.
        switch (tag) {
            case 10: label = input.readString(); bitField0 |= 1; break;
            case 16: selectType = input.readInt32(); bitField0 |= 2; break;
            case 26:
                // If option was already read, a repeated field 3 is merged into it through
                // mergeRead and does not replace it; detail below works the same way.
                option = mergeRead((bitField0 & 4) != 0, option, input.readMessage(ListOption.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 4;
                break;
            case 34:
                detail = mergeRead((bitField0 & 8) != 0, detail, input.readMessage(ItemMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 8;
                break;
            case 42: name = input.readString(); bitField0 |= 16; break;
            default:
                // Unknown tags return false, so LiteMessage's read loop passes them on to A0J.
                return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) size += CodedOutputStream.computeStringSize(1, label);
        // Example: selectType 1 takes two bytes, one for tag 16 and one for the varint; a negative
        // value takes eleven, since negative int32 values are encoded as ten-byte varints.
        if ((bitField0 & 2) != 0) size += CodedOutputStream.computeInt32Size(2, selectType);
        // A set bit with a null option still counts as an empty sub-message, which matches writeTo
        // writing DEFAULT_INSTANCE in that case.
        if ((bitField0 & 4) != 0) size += CodedOutputStream.computeMessageSize(3, option == null ? ListOption.DEFAULT_INSTANCE : option);
        if ((bitField0 & 8) != 0) size += CodedOutputStream.computeMessageSize(4, detail == null ? ItemMessage.DEFAULT_INSTANCE : detail);
        if ((bitField0 & 16) != 0) size += CodedOutputStream.computeStringSize(5, name);
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if ((bitField0 & 1) != 0) output.writeString(1, label);
        if ((bitField0 & 2) != 0) output.writeInt32(2, selectType);
        if ((bitField0 & 4) != 0) output.writeMessage(3, option == null ? ListOption.DEFAULT_INSTANCE : option);
        if ((bitField0 & 8) != 0) output.writeMessage(4, detail == null ? ItemMessage.DEFAULT_INSTANCE : detail);
        if ((bitField0 & 16) != 0) output.writeString(5, name);
        unknownFields.A02(output);
    }
}
