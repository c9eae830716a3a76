/*
 * Protobuf-lite message with four optional fields whose presence is tracked in bitField0.
 * readField fills fields by tag and sets their bits, and visitFields merges another instance in.
 * getSerializedSize and writeTo emit only the fields whose bit is set, followed by the unknown
 * fields.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A paired device's text message: name (field 1, bit 1), label (field 2, bit 2), the nested item
 * (field 3, bit 4) and number (field 4, bit 8).
 */
public final class PairedTextMessage extends LiteMessage {
    public static final PairedTextMessage DEFAULT_INSTANCE = new PairedTextMessage();
    public int bitField0;
    public String name = "";
    public String label = "";
    public ItemMessage nested;
    public int number;

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        PairedTextMessage o = (PairedTextMessage) message;
        // Each visit gets the presence bits of both sides so the visitor can pick the winning
        // value; the nested message is merged without bits.
        name = visitor.visitString((bitField0 & 1) != 0, name, (o.bitField0 & 1) != 0, o.name);
        label = visitor.visitString((bitField0 & 2) != 0, label, (o.bitField0 & 2) != 0, o.label);
        nested = (ItemMessage) visitor.visitMessage(nested, o.nested);
        number = visitor.visitInt((bitField0 & 8) != 0, number, (o.bitField0 & 8) != 0, o.number);
        // After the merge, a field counts as present if either side had it.
        bitField0 |= o.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // A tag is the field number shifted left by three, plus the wire type: 10 is field 1
        // length-delimited, and 32 is field 4 varint.
        switch (tag) {
            case 10: name = input.readString(); bitField0 |= 1; break;
            case 18: label = input.readString(); bitField0 |= 2; break;
            case 26:
                nested = mergeRead((bitField0 & 4) != 0, nested, input.readMessage(ItemMessage.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 4;
                break;
            case 32: number = input.readInt32(); bitField0 |= 8; break;
            default:
                // An unknown tag returns false so the caller can handle or skip it.
                return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if ((bitField0 & 1) != 0) size += CodedOutputStream.computeStringSize(1, name);
        if ((bitField0 & 2) != 0) size += CodedOutputStream.computeStringSize(2, label);
        // With bit 4 set and nested null, the default instance is still counted, so the size
        // matches what writeTo emits.
        if ((bitField0 & 4) != 0) size += CodedOutputStream.computeMessageSize(3, nested == null ? ItemMessage.DEFAULT_INSTANCE : nested);
        if ((bitField0 & 8) != 0) size += CodedOutputStream.computeInt32Size(4, number);
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if ((bitField0 & 1) != 0) output.writeString(1, name);
        if ((bitField0 & 2) != 0) output.writeString(2, label);
        if ((bitField0 & 4) != 0) output.writeMessage(3, nested == null ? ItemMessage.DEFAULT_INSTANCE : nested);
        if ((bitField0 & 8) != 0) output.writeInt32(4, number);
        unknownFields.A02(output);
    }
}
