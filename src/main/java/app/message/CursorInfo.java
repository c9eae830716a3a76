/*
 * Lite message of four optional strings, read and written by hand. Reading a tag stores the string
 * and sets its presence bit. Size and writeTo emit only fields whose bit is set, in field order 1
 * to 4, then the unknown fields. visitFields merges another instance into this one field by field.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * The key of a message: its id, the chat it is in, the sender and the recipient in a group.
 * Bit 1 << i of bitField0 marks field i + 1 as present.
 */
public final class CursorInfo extends LiteMessage {
    public static final CursorInfo DEFAULT_INSTANCE = new CursorInfo();
    public static final CursorInfo defaultInstance = DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for fromJid, 2 for id, 4 for peerName and 8 for recipient; a field whose
     * bit is clear is never written, whatever it holds.
     */
    public int bitField0;
    public String fromJid = "";
    public String id = "";
    public String peerName = "";
    public String recipient = "";

    public static BuilderBuilder newBuilder() {
        return new BuilderBuilder();
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return new ItemBuilder();
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        CursorInfo other = (CursorInfo) message;
        // Each call gets both presence flags so the visitor can choose which value to keep; the
        // bits are ORed afterwards, so a field present in either message counts as present after
        // the merge.
        fromJid = visitor.visitString((bitField0 & 1) != 0, fromJid, (other.bitField0 & 1) != 0, other.fromJid);
        id = visitor.visitString((bitField0 & 2) != 0, id, (other.bitField0 & 2) != 0, other.id);
        peerName = visitor.visitString((bitField0 & 4) != 0, peerName, (other.bitField0 & 4) != 0, other.peerName);
        recipient = visitor.visitString((bitField0 & 8) != 0, recipient, (other.bitField0 & 8) != 0, other.recipient);
        bitField0 |= other.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // A tag is the field number shifted left by 3, ORed with wire type 2 (length-delimited):
        // 10 = 1<<3|2 is fromJid, 18 is id, 26 is peerName and 34 is recipient.
        switch (tag) {
            case 10:
                fromJid = input.readString();
                bitField0 |= 1;
                break;
            case 18:
                id = input.readString();
                bitField0 |= 2;
                break;
            case 26:
                peerName = input.readString();
                bitField0 |= 4;
                break;
            case 34:
                recipient = input.readString();
                bitField0 |= 8;
                break;
            default:
                // Returning false tells the caller that this tag was not handled here.
                return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        // The size must match what writeTo emits, and both test the same bits in the same order,
        // so change them together.
        int size = 0;
        if ((bitField0 & 1) != 0) {
            size += CodedOutputStream.computeStringSize(1, fromJid);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeStringSize(2, id);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeStringSize(3, peerName);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeStringSize(4, recipient);
        }
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, fromJid);
        }
        if ((bitField0 & 2) != 0) {
            output.writeString(2, id);
        }
        if ((bitField0 & 4) != 0) {
            output.writeString(3, peerName);
        }
        if ((bitField0 & 8) != 0) {
            output.writeString(4, recipient);
        }
        unknownFields.A02(output);
    }
}
