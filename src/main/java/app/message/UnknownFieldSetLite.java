/*
 * Keeps fields a message does not recognise as raw protobuf wire bytes in a growing buffer.
 * mergeFieldFrom and mergeVarintField append to it while the set is mutable, and getSerializedSize
 * and writeTo give the same bytes back unchanged, so unknown fields survive a read and a write.
 * makeImmutable freezes the set, after which every merge throws. The shared DEFAULT never accepts
 * merges.
 */
package app.message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The fields a message read but does not know, kept as their bytes so they are written back.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT = new UnknownFieldSetLite();

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private boolean mutable = true;

    public static UnknownFieldSetLite concat(UnknownFieldSetLite first, UnknownFieldSetLite second) {
        // An empty second set gives back first itself, not a copy. Otherwise a new set holds
        // first's bytes followed by second's, and both inputs stay as they were.
        if (second.bytes.size() == 0) {
            return first;
        }
        UnknownFieldSetLite result = new UnknownFieldSetLite();
        result.bytes.writeBytes(first.bytes.toByteArray());
        result.bytes.writeBytes(second.bytes.toByteArray());
        return result;
    }

    public void makeImmutable() {
        mutable = false;
    }

    private com.google.protobuf.CodedOutputStream output() {
        // Rejects writes once frozen and always on DEFAULT, so the shared empty instance can never
        // gain bytes.
        if (!mutable || this == DEFAULT) {
            throw new UnsupportedOperationException();
        }
        return com.google.protobuf.CodedOutputStream.newInstance(bytes);
    }

    public void mergeVarintField(int fieldNumber, int value) {
        try {
            com.google.protobuf.CodedOutputStream output = output();
            output.writeInt32(fieldNumber, value);
            // The flush pushes the CodedOutputStream's own buffer into bytes, and without it the
            // field would not yet show in the size or the written output.
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies the field that starts with tag from the input; false at an end-group tag. */
    public boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
        com.google.protobuf.CodedOutputStream output = output();
        // skipField with an output both skips the field in the input and copies it, tag included,
        // into this set.
        boolean more = input.in.skipField(tag, output);
        output.flush();
        return more;
    }

    /** The serialized size of the kept fields. */
    public int A00() {
        // The size is the number of bytes held, since they are already in wire format.
        return bytes.size();
    }

    public int getSerializedSize() {
        return A00();
    }

    public void A02(CodedOutputStream output) {
        output.writeRawBytes(bytes.toByteArray());
    }

    public void writeTo(CodedOutputStream output) {
        A02(output);
    }
}
