/*
 * Adapts the protobuf library's CodedInputStream for this package's parsers. Each read method
 * forwards to the wrapped stream, and each short name forwards to its long-named twin, so both
 * names read the same bytes. A sub-message is read by pushing its length as a limit, letting the
 * parser read up to that limit, checking that the last tag was 0, and popping the limit. The two
 * public limit fields are set by callers and read back by the two pop methods. A caller must
 * therefore store pushLimit's result in the field it later pops.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Reads protocol message fields; the wire format itself is done by the protobuf library's
 * CodedInputStream. The short names (A03, A02, ...) are the ones some messages call.
 */
public class CodedInputStream {
    public final com.google.protobuf.CodedInputStream in;
    /** The limit to restore after a packed field, as some messages hand it back. */
    public int currentLimit;
    /**
     * A second saved limit, popped by A0B. It is separate from currentLimit, so a limit stored in
     * one field must be restored with that field's own method.
     */
    public int A03;

    public CodedInputStream(com.google.protobuf.CodedInputStream in) {
        this.in = in;
    }

    public static CodedInputStream newInstance(byte[] bytes) {
        return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(bytes));
    }

    public final int readTag() throws IOException {
        return in.readTag();
    }

    public final int A03() throws IOException {
        return readTag();
    }

    /**
     * Rethrows the library exception as this package's InvalidProtocolBufferException, keeping
     * only its message text.
     */
    public final void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        try {
            in.checkLastTagWas(value);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public final int readInt32() throws IOException {
        return in.readInt32();
    }

    public final int A02() throws IOException {
        return readInt32();
    }

    public final int readRawVarint32() throws IOException {
        return in.readRawVarint32();
    }

    public final int readFixed32() throws IOException {
        return in.readFixed32();
    }

    public final int readRawLittleEndian32() throws IOException {
        return in.readRawLittleEndian32();
    }

    public final long readFixed64() throws IOException {
        return in.readFixed64();
    }

    public final long readInt64() throws IOException {
        return in.readInt64();
    }

    public final long A06() throws IOException {
        return readInt64();
    }

    public final boolean readBool() throws IOException {
        return in.readBool();
    }

    public final boolean A0F() throws IOException {
        return readBool();
    }

    public final String readString() throws IOException {
        return in.readString();
    }

    public final String A0A() throws IOException {
        return readString();
    }

    public final ByteString readBytes() throws IOException {
        return in.readBytes();
    }

    public final ByteString A08() throws IOException {
        return readBytes();
    }

    /** Reads a length-delimited sub-message with the given parser. */
    @SuppressWarnings("unchecked")
    public final <T> T readMessage(Parser parser, ExtensionRegistryLite registry) throws IOException {
        // The length prefix becomes the limit, so the parser meets end of input exactly at the
        // sub-message's end; the returned outer limit is kept for restoring.
        int oldLimit = in.pushLimit(in.readRawVarint32());
        // The parser gets this wrapper, not the library stream, so it reads through the same
        // methods and limits as the outer message.
        AbstractMessageLite message = parser.parsePartialFrom(this, registry);
        // A last tag of 0 means the parser stopped because it reached the limit; any other last
        // tag throws before the limit is popped.
        checkLastTagWas(0);
        in.popLimit(oldLimit);
        // Unchecked cast: if a caller asks for the wrong type, the failure shows only where the
        // result is used.
        return (T) message;
    }

    public final <T> T A09(Parser parser, ExtensionRegistryLite registry) throws IOException {
        return readMessage(parser, registry);
    }

    /** Limits reading to the next byteLimit bytes; returns the limit it replaces. */
    public final int pushLimit(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    public final int A04(int byteLimit) throws IOException {
        return pushLimit(byteLimit);
    }

    public final int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }

    public final int A00() {
        return getBytesUntilLimit();
    }

    /** Puts back the limit left in currentLimit (or A03). */
    public final void recomputeBufferSizeAfterLimit() {
        // Pops whatever is in currentLimit, so the field must hold the value an earlier pushLimit
        // returned, or reading continues under the wrong bound.
        in.popLimit(currentLimit);
    }

    public final void A0B() {
        in.popLimit(A03);
    }
}
