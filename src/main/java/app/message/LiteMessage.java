/*
 * The base of the app's protobuf-lite messages, driven through dynamicMethod. MERGE_FROM_STREAM
 * loops over tags calling readField, VISIT calls visitFields, and GET_PARSER wraps the instance in
 * a DefaultInstanceBasedParser. Subclasses override readField, visitFields, getSerializedSize and
 * writeTo together; the defaults here read nothing and size and write only unknownFields.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * A message of the runtime's own making. Fields it does not read itself (all of them, for the
 * sub-messages the app passes along without looking inside) are kept as read and written back
 * unchanged; a message with fields of its own reads them in readField and merges them in
 * visitFields.
 */
public abstract class LiteMessage extends AbstractMessageLite implements MessageLiteOrBuilder {
    private Parser parser;

    /** The builder of this message type; a named builder where the app casts to one. */
    public MessageBuilder newBuilderForType() {
        return new Builder(this);
    }

    /** Merges the other message's own fields into this one. */
    public void visitFields(Visitor visitor, LiteMessage other) {
    }

    /** Reads one of the message's own fields; false for a tag it does not know. */
    public boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return false;
    }

    /** A sub-message read again merges into the one read before; present tells it was. */
    @SuppressWarnings("unchecked")
    static <T extends AbstractMessageLite> T mergeRead(boolean present, T before, T read) {
        // Example: if field 3 appears twice on the wire, present is true the second time, so the
        // new sub-message is merged into the first and does not replace it.
        return present ? (T) MergeFromVisitor.A00.visitMessage(before, read) : read;
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.A00();
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        unknownFields.A02(output);
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    int tag;
                    do {
                        // readTag returns 0 at the end of input, which ends the loop. A tag that
                        // readField does not take goes to A0J, and the loop also ends when A0J
                        // returns false.
                        tag = input.readTag();
                    } while (tag != 0 && (readField(tag, input, (ExtensionRegistryLite) arg1) || A0J(tag, input)));
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message travels with the exception before it is wrapped
                    // unchecked, because dynamicMethod declares no checked exceptions.
                    e.unfinishedMessage = this;
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException, so callers see a
                    // single exception type.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw new RuntimeException(wrapped);
                }
                return this;
            case NEW_MUTABLE_INSTANCE:
                try {
                    // The subclass needs a no-argument constructor that reflection can call; a
                    // private constructor, or none at all, ends in IllegalStateException.
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case NEW_BUILDER:
                return newBuilderForType();
            case GET_PARSER:
                // The parser is built on first request and then reused for this instance, normally
                // a DEFAULT_INSTANCE.
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser(this);
                }
                return parser;
            case VISIT:
                visitFields((Visitor) arg0, (LiteMessage) arg1);
                return this;
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                // Both cases return the message itself, which is a non-null result.
                return this;
            default:
                return null;
        }
    }
}
