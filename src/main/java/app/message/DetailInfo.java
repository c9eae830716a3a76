/*
 * Lite message with one message field and a one-of, both read and written by hand. readField
 * parses each sub-message and passes it to mergeRead with the value already held, then sets the
 * presence bit or the one-of case. Size and writeTo emit the payload as field 2 first, then extra
 * as field 4, then the unknown fields.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Thumbnail details of a message: an extra (field 4, bit 8) and a one-of payload whose case 2 is
 * a DetailExtra written as field 2.
 */
public final class DetailInfo extends LiteMessage {
    public static final DetailInfo DEFAULT_INSTANCE = new DetailInfo();
    public static final DetailInfo defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public DetailExtra extra_;
    /**
     * Is written only while payloadCase_ is 2; any other case writes no payload.
     */
    public Object payload_;
    public int payloadCase_;

    @Override
    public MessageBuilder newBuilderForType() {
        return new PayloadBuilder();
    }

    @Override
    public void visitFields(Visitor visitor, LiteMessage message) {
        DetailInfo other = (DetailInfo) message;
        extra_ = (DetailExtra) visitor.visitMessage(extra_, other.extra_);
        if (other.payloadCase_ == 2) {
            // The payload is taken only when the other message holds case 2; otherwise this
            // message keeps its own one-of unchanged.
            payload_ = visitor.AXP(payloadCase_ == 2, payload_, other.payload_);
            payloadCase_ = 2;
        }
        bitField0 |= other.bitField0;
    }

    @Override
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Tag 18 is field 2 and tag 34 is field 4, both length-delimited, and each goes to
        // mergeRead with a flag for whether a value is already held.
        if (tag == 18) {
            // A template's payload.
            payload_ = mergeRead(payloadCase_ == 2, (DetailExtra) payload_, input.readMessage(DirectExtension.DEFAULT_INSTANCE.getParserForType(), registry));
            payloadCase_ = 2;
        } else if (tag == 34) {
            extra_ = mergeRead((bitField0 & 8) == 8, extra_, input.readMessage(DetailExtra.DEFAULT_INSTANCE.getParserForType(), registry));
            bitField0 |= 8;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (payloadCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (DetailExtra) payload_);
        }
        if ((bitField0 & 8) == 8) {
            // A set bit with a null extra still writes the default instance, which keeps size and
            // writeTo in step.
            size += CodedOutputStream.computeMessageSize(4, extra_ == null ? DetailExtra.DEFAULT_INSTANCE : extra_);
        }
        return size + unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        if (payloadCase_ == 2) {
            output.writeMessage(2, (DetailExtra) payload_);
        }
        if ((bitField0 & 8) == 8) {
            output.writeMessage(4, extra_ == null ? DetailExtra.DEFAULT_INSTANCE : extra_);
        }
        unknownFields.A02(output);
    }
}
