/*
 * Adapts the protobuf library's CodedOutputStream. Write methods forward to it, and the write
 * helper turns IOException into UncheckedIOException. The static compute methods give the bytes a
 * field will take, so messages can size themselves before writing, and short names forward to
 * long-named twins. A sub-message is written as a tag of wire type 2, a length varint taken from
 * getSerializedSize, and then the message's own writeTo on this stream. The size a message reports
 * must therefore match what it actually writes.
 */
package app.message;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes protocol message fields; the wire format itself is done by the protobuf library's
 * CodedOutputStream. The short names (A0H, A0N, ...) are the ones some messages call.
 */
public class CodedOutputStream {
    public final com.google.protobuf.CodedOutputStream out;

    public CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutputStream newInstance(byte[] bytes) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(bytes));
    }

    /**
     * Throws if the array given to newInstance was not filled exactly, which exposes a size
     * computed differently from what was written.
     */
    public final void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    private interface Write {
        void run() throws IOException;
    }

    /**
     * Lets the lambdas call library methods that throw IOException while the public methods
     * declare no checked exception; callers see UncheckedIOException instead.
     */
    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeInt32(int fieldNumber, int value) {
        write(() -> out.writeInt32(fieldNumber, value));
    }

    public final void A0H(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        write(() -> out.writeEnum(fieldNumber, value));
    }

    public final void writeUInt32(int fieldNumber, int value) {
        write(() -> out.writeUInt32(fieldNumber, value));
    }

    public final void writeFixed32(int fieldNumber, int value) {
        write(() -> out.writeFixed32(fieldNumber, value));
    }

    public final void writeInt64(int fieldNumber, long value) {
        write(() -> out.writeInt64(fieldNumber, value));
    }

    public final void A0L(int fieldNumber, long value) {
        writeInt64(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        write(() -> out.writeDouble(fieldNumber, value));
    }

    public final void writeBool(int fieldNumber, boolean value) {
        write(() -> out.writeBool(fieldNumber, value));
    }

    public final void writeString(int fieldNumber, String value) {
        write(() -> out.writeString(fieldNumber, value));
    }

    public final void A0O(int fieldNumber, String value) {
        writeString(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        write(() -> out.writeBytes(fieldNumber, value));
    }

    public final void writeMessage(int fieldNumber, AbstractMessageLite value) {
        write(() -> {
            // Wire type 2 marks a length-delimited field; the reader's readMessage uses the length
            // written next as its limit.
            out.writeTag(fieldNumber, 2);
            out.writeUInt32NoTag(value.getSerializedSize());
        });
        // The body is written by the message itself through this wrapper, outside the helper,
        // after the tag and length.
        value.writeTo(this);
    }

    public final void A0N(int fieldNumber, AbstractMessageLite value) {
        writeMessage(fieldNumber, value);
    }

    /** Writes a bare varint (a tag or a packed length or element). */
    public final void A0E(int value) {
        // Uses the unsigned encoding, so a negative value takes 5 bytes, where writeInt32's sign
        // extension would take 10.
        write(() -> out.writeUInt32NoTag(value));
    }

    public final void writeRawBytes(byte[] value) {
        write(() -> out.writeRawBytes(value));
    }

    public static int computeTagSize(int fieldNumber) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int A04(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int A03(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeRawVarint32Size(int value) {
        // A raw varint32 uses the unsigned encoding, so its size is that of an untagged uint32: 1
        // byte below 128, 2 below 16384, and at most 5.
        return computeUInt32SizeNoTag(value);
    }

    public static int A02(int value) {
        return computeUInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int A08(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    /**
     * A07 and A08 both give the int64 field size, so whichever name a message calls, the result is
     * the same.
     */
    public static int A07(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return com.google.protobuf.CodedOutputStream.computeUInt64Size(fieldNumber, value);
    }

    public static int computeDoubleSize(int fieldNumber, double value) {
        return com.google.protobuf.CodedOutputStream.computeDoubleSize(fieldNumber, value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    /** Size of a bool field, which does not depend on the value. */
    public static int A00(int fieldNumber) {
        // A bool always encodes as one byte after the tag, so false gives the same size true
        // would.
        return computeBoolSize(fieldNumber, false);
    }

    public static int computeBoolSize(int fieldNumber) {
        return A00(fieldNumber);
    }

    /** Size of a double field, which does not depend on the value. */
    public static int computeDoubleSize(int fieldNumber) {
        // A double is always eight fixed bytes after the tag, so passing 0 gives the size for
        // every value.
        return computeDoubleSize(fieldNumber, 0);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int A0B(int fieldNumber, String value) {
        return computeStringSize(fieldNumber, value);
    }

    public static int computeStringSizeNoTag(String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, AbstractMessageLite value) {
        int size = value.getSerializedSize();
        // Matches what writeMessage emits. For example, a field 1 message of 300 bytes takes 1 tag
        // byte, 2 length bytes (300 needs two varint bytes) and 300 body bytes, 303 in all.
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }

    public static int A0A(int fieldNumber, AbstractMessageLite value) {
        return computeMessageSize(fieldNumber, value);
    }
}
