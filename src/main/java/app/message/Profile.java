/*
 * Lite protobuf message with two optional fields, tracking which are set in bitField0 so that only
 * set fields are serialized. readField fills a field and sets its bit, getSerializedSize and
 * writeTo emit only fields whose bit is set, and visitFields merges in another instance.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Profile carried in a message's metadata: a label (field 1, bit 1) and a kind (field 2, bit 2).
 */
public final class Profile extends LiteMessage {
    public static final Profile DEFAULT_INSTANCE = new Profile();
    public int bitField0;
    public String label_ = "";
    public ByteString kind_ = ByteString.EMPTY;

    @Override
    public MessageBuilder newBuilderForType() {
        return new ProfileBuilder();
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        Profile other = (Profile) message;
        // Each visit gets both presence flags and values. The bits are then OR-ed, so a field set
        // on either side counts as set.
        label_ = visitor.visitString((bitField0 & 1) == 1, label_, (other.bitField0 & 1) == 1, other.label_);
        kind_ = visitor.visitByteString((bitField0 & 2) == 2, kind_, (other.bitField0 & 2) == 2, other.kind_);
        bitField0 |= other.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // A tag is the field number shifted left by three plus wire type 2: field 1 gives 10 and
        // field 2 gives 18. Any other tag returns false to the caller.
        if (tag == 10) {
            label_ = input.readString();
            bitField0 |= 1;
        } else if (tag == 18) {
            kind_ = input.readBytes();
            bitField0 |= 2;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // Counts exactly the fields writeTo writes, under the same bit checks, including tag and
        // length prefixes.
        if ((bitField0 & 1) == 1) {
            size += CodedOutputStream.computeStringSize(1, label_);
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, kind_);
        }
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Fields are written in number order and only when present, so the default empty label is
        // written only if its bit was set.
        if ((bitField0 & 1) == 1) {
            output.writeString(1, label_);
        }
        if ((bitField0 & 2) == 2) {
            output.writeBytes(2, kind_);
        }
        unknownFields.A02(output);
    }
}
