/*
 * A protobuf-lite message with one optional string field, whose presence is bit 1 of bitField0;
 * reading, merging, sizing and writing all consult that bit, so an unset value is never written.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The option chosen in a list message: its value (field 1, bit 1).
 */
public final class ListOption extends LiteMessage {
    public static final ListOption DEFAULT_INSTANCE = new ListOption();
    public int bitField0;
    public String value = "";

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        ListOption o = (ListOption) message;
        value = visitor.visitString((bitField0 & 1) != 0, value, (o.bitField0 & 1) != 0, o.value);
        // OR-ing the bits keeps the field marked present if either side had it.
        bitField0 |= o.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Tag 10 is field 1 with wire type 2 (length-delimited); any other tag returns false,
        // leaving it to LiteMessage's read loop.
        if (tag != 10) {
            return false;
        }
        value = input.readString();
        bitField0 |= 1;
        return true;
    }

    @Override
    public int getSerializedSize() {
        // Example: value "abc" with bit 1 set costs 5 bytes (one tag byte, one length byte, three
        // characters), and unknownFields.A00() is added on top.
        return ((bitField0 & 1) != 0 ? CodedOutputStream.computeStringSize(1, value) : 0) + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, value);
        }
        unknownFields.A02(output);
    }
}
