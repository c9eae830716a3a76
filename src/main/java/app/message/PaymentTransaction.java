/*
 * Protobuf-lite message with nine optional fields, numbered 2 to 10, each marked present by its
 * own bit in bitField0. readField parses one tagged field at a time and sets that field's bit.
 * getSerializedSize and writeTo then deal only with fields whose bit is set, in ascending field
 * number, before handing over to unknownFields. visitFields merges another message into this one
 * field by field and then unions the presence bits. Builders come from newBuilderForType as a
 * SyncRefBuilder.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A payment carried with a message. Bit 1 << i of bitField0 marks field i + 1 as present.
 */
public final class PaymentTransaction extends LiteMessage {
    public static final PaymentTransaction DEFAULT_INSTANCE = new PaymentTransaction();
    /**
     * For example, amount is field 2, so its bit is 1 << 1 = 2, and statusDetail is field 10, so
     * its bit is 512. Bit value 1 is never set by this code.
     */
    public int bitField0;
    public long amount;
    public String jid = "";
    public int status;
    public long timestamp;
    public CursorInfo cursor;
    public long expiryTime;
    public boolean noTransaction;
    public String transactionId = "";
    public int statusDetail;

    public MessageBuilder newBuilder() {
        return newBuilderForType();
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return new SyncRefBuilder();
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        PaymentTransaction other = (PaymentTransaction) message;
        // Each visit gets this message's and the other's presence flags and values, and its result
        // replaces this field.
        amount = visitor.visitLong((bitField0 & 2) != 0, amount, (other.bitField0 & 2) != 0, other.amount);
        jid = visitor.visitString((bitField0 & 4) != 0, jid, (other.bitField0 & 4) != 0, other.jid);
        status = visitor.visitInt((bitField0 & 8) != 0, status, (other.bitField0 & 8) != 0, other.status);
        timestamp = visitor.visitLong((bitField0 & 16) != 0, timestamp, (other.bitField0 & 16) != 0, other.timestamp);
        cursor = (CursorInfo) visitor.visitMessage(cursor, other.cursor);
        expiryTime = visitor.visitLong((bitField0 & 64) != 0, expiryTime, (other.bitField0 & 64) != 0, other.expiryTime);
        noTransaction = visitor.visitBoolean((bitField0 & 128) != 0, noTransaction, (other.bitField0 & 128) != 0, other.noTransaction);
        transactionId = visitor.visitString((bitField0 & 256) != 0, transactionId, (other.bitField0 & 256) != 0, other.transactionId);
        statusDetail = visitor.visitInt((bitField0 & 512) != 0, statusDetail, (other.bitField0 & 512) != 0, other.statusDetail);
        // Done after the visits, so any field present in either message stays marked present.
        bitField0 |= other.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // A protobuf tag is the field number shifted left by 3, ORed with the wire type.
        switch (tag) {
            // 16 = 2 << 3 | 0, which is field 2 as a varint. Likewise 32, 40, 56, 64 and 80 are
            // the varints of fields 4, 5, 7, 8 and 10.
            case 16:
                amount = input.readInt64();
                bitField0 |= 2;
                break;
            // 26 = 3 << 3 | 2, which is field 3 as length-delimited. 50 and 74 are fields 6 and 9
            // in the same way.
            case 26:
                jid = input.readString();
                bitField0 |= 4;
                break;
            case 32:
                status = input.readInt32();
                bitField0 |= 8;
                break;
            case 40:
                timestamp = input.readInt64();
                bitField0 |= 16;
                break;
            case 50:
                // mergeRead gets the field's current presence flag and cursor along with the newly
                // read one, so a repeated field 6 is handled against what was already read.
                cursor = mergeRead((bitField0 & 32) != 0, cursor, input.readMessage(CursorInfo.DEFAULT_INSTANCE.getParserForType(), registry));
                bitField0 |= 32;
                break;
            case 56:
                expiryTime = input.readInt64();
                bitField0 |= 64;
                break;
            case 64:
                noTransaction = input.readBool();
                bitField0 |= 128;
                break;
            case 74:
                transactionId = input.readString();
                bitField0 |= 256;
                break;
            case 80:
                statusDetail = input.readInt32();
                bitField0 |= 512;
                break;
            // Any other tag returns false without reading, leaving the caller to deal with it.
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // Only present fields count. The CodedOutputStream size helpers include each field's tag
        // as well as its value.
        if ((bitField0 & 2) != 0) {
            size += CodedOutputStream.computeInt64Size(2, amount);
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputStream.computeStringSize(3, jid);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputStream.computeInt32Size(4, status);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputStream.computeInt64Size(5, timestamp);
        }
        if ((bitField0 & 32) != 0) {
            // A set bit with a null cursor is sized as the default instance, which is what writeTo
            // writes too, so the size and the bytes agree.
            size += CodedOutputStream.computeMessageSize(6, cursor == null ? CursorInfo.DEFAULT_INSTANCE : cursor);
        }
        if ((bitField0 & 64) != 0) {
            size += CodedOutputStream.computeInt64Size(7, expiryTime);
        }
        if ((bitField0 & 128) != 0) {
            size += CodedOutputStream.computeBoolSize(8, noTransaction);
        }
        if ((bitField0 & 256) != 0) {
            size += CodedOutputStream.computeStringSize(9, transactionId);
        }
        if ((bitField0 & 512) != 0) {
            size += CodedOutputStream.computeInt32Size(10, statusDetail);
        }
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // This uses the same checks in the same order as getSerializedSize, so the bytes written
        // match the size it reported.
        if ((bitField0 & 2) != 0) {
            output.writeInt64(2, amount);
        }
        if ((bitField0 & 4) != 0) {
            output.writeString(3, jid);
        }
        if ((bitField0 & 8) != 0) {
            output.writeInt32(4, status);
        }
        if ((bitField0 & 16) != 0) {
            output.writeInt64(5, timestamp);
        }
        if ((bitField0 & 32) != 0) {
            output.writeMessage(6, cursor == null ? CursorInfo.DEFAULT_INSTANCE : cursor);
        }
        if ((bitField0 & 64) != 0) {
            output.writeInt64(7, expiryTime);
        }
        if ((bitField0 & 128) != 0) {
            output.writeBool(8, noTransaction);
        }
        if ((bitField0 & 256) != 0) {
            output.writeString(9, transactionId);
        }
        if ((bitField0 & 512) != 0) {
            output.writeInt32(10, statusDetail);
        }
        unknownFields.A02(output);
    }
}
