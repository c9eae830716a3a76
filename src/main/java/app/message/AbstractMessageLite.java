/*
 * Each subclass answers runtime requests through dynamicMethod or A0E, and this class turns those
 * answers into freezing, builders, parsers, byte serialization and the keeping of unknown fields.
 * Parsing makes a new mutable instance, merges it from the stream and then freezes it. Writing
 * sizes an array with getSerializedSize and then fills it with writeTo. Unknown fields start as
 * the shared DEFAULT set, and a per-message set replaces it only when the first unknown field
 * arrives.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Base of the protocol messages. A message answers the runtime's requests (see MethodToInvoke)
 * in dynamicMethod; this class builds copying, parsing and writing on those answers and hands the
 * wire format to CodedInputStream and CodedOutputStream.
 */
public abstract class AbstractMessageLite {
    /** Memoized serialized size, -1 until computed. */
    public int A00 = -1;
    public int memoizedSerializedSize = -1;
    public int memoizedSize = -1;
    /**
     * Every write goes through mutableUnknownFields, which swaps in a per-message set before the
     * first one.
     */
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT;

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream output);

    public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return A0E(method, arg0, arg1);
    }

    /** The same requests under the name some messages answer them by; each message overrides one. */
    public Object A0E(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    public final Object dynamicMethod(MethodToInvoke method) {
        return dynamicMethod(method, null, null);
    }

    /** Freezes the message: its lists and unknown fields no longer change. */
    public final void A0F() {
        // The message's own freezing runs first, and then its unknown fields are frozen as well.
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE);
        unknownFields.makeImmutable();
    }

    public final void makeImmutable() {
        A0F();
    }

    public final boolean isInitialized() {
        // Any non-null answer counts as initialized.
        return dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE, null) != null;
    }

    public final Parser A0C() {
        return (Parser) dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    public final Parser getParserForType() {
        return A0C();
    }

    public final MessageBuilder AWj() {
        MessageBuilder builder = (MessageBuilder) dynamicMethod(MethodToInvoke.NEW_BUILDER);
        builder.A03(this);
        return builder;
    }

    public final MessageBuilder toBuilder() {
        return AWj();
    }

    public final byte[] toByteArray() {
        // The array is sized exactly from getSerializedSize, and checkNoSpaceLeft then confirms
        // that writeTo filled every byte.
        byte[] bytes = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        writeTo(output);
        output.checkNoSpaceLeft();
        return bytes;
    }

    /** Keeps a varint of an unrecognised enum number as an unknown field. */
    public final void A0G(int fieldNumber, int value) {
        mutableUnknownFields().mergeVarintField(fieldNumber, value);
    }

    public final void mergeVarintField(int fieldNumber, int value) {
        A0G(fieldNumber, value);
    }

    /** Keeps a field this message does not know; false at an end-group tag. */
    public final boolean A0J(int tag, CodedInputStream input) throws IOException {
        // The wire type is the low three bits of the tag, and type 4 ends a group. For example,
        // tag 12 is field 1 with type 4, so this returns false and the caller stops reading this
        // message.
        if ((tag & 7) == 4) {
            return false;
        }
        return mutableUnknownFields().mergeFieldFrom(tag, input);
    }

    public final boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        return A0J(tag, input);
    }

    private UnknownFieldSetLite mutableUnknownFields() {
        // This is an identity check against the shared DEFAULT, so the first unknown field gives
        // this message a fresh set of its own.
        if (unknownFields == UnknownFieldSetLite.DEFAULT) {
            unknownFields = new UnknownFieldSetLite();
        }
        return unknownFields;
    }

    public static IntList mutableCopy(IntList list) {
        // The list must be an IntArrayList, because any other IntList fails the cast.
        return ((IntArrayList) list).mutableCopy();
    }

    public static ProtobufList mutableCopy(ProtobufList list) {
        return new ProtobufArrayList(list);
    }

    /** Reads a message of the given default instance's type from the input. */
    public static AbstractMessageLite parsePartialFrom(AbstractMessageLite defaultInstance, CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // A fresh mutable message is made from the default instance, merged from the stream and
        // frozen before it is returned.
        AbstractMessageLite message = (AbstractMessageLite) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        try {
            message.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, registry);
            message.A0F();
        } catch (RuntimeException e) {
            // A RuntimeException whose cause is an InvalidProtocolBufferException is unwrapped so
            // callers get the checked exception. Any other runtime error is rethrown unchanged.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        return message;
    }
}
