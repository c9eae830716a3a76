/*
 * Wraps one optional CursorInfo as protobuf field 1, with bit 0x1 of bitField marking whether it
 * is present. dynamicMethod dispatches on the method ordinal to return the shared default, merge
 * through a visitor, parse from a CodedInputStream, create instances or builders, or lazily build
 * the shared parser. getSerializedSize and writeTo both emit item only when its bit is set,
 * followed by any unknown fields.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class HolderMessage extends AbstractMessageLite implements MessageLiteOrBuilder {

    public static final HolderMessage DEFAULT_INSTANCE = new HolderMessage();

    /**
     * Only bit 0x1 is used; it marks item as present.
     */
    public int bitField;
    public CursorInfo item;

    public HolderMessage() {
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                Visitor visitor = (Visitor) arg0;
                HolderMessage other = (HolderMessage) arg1;

                item = (CursorInfo) visitor.visitMessage(item, other.item);
                // Only the default visitor ORs the presence bits, so item stays marked if either
                // message had it.
                if (visitor == DefaultVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            case 2:
                boolean done = false;
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // Loops until tag 0 or until parseUnknownField returns false. Tag 10 = (1 << 3) |
                // 2 is field 1, length-delimited.
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                MessageBuilder subBuilder = null;
                                // A second occurrence of field 1 is merged into the existing item
                                // rather than overwriting it.
                                if (((bitField & 0x00000001) == 0x00000001)) {
                                    subBuilder = (ItemBuilder) item.toBuilder();
                                }
                                item = (CursorInfo) codedInputStream.readMessage(CursorInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(item);
                                    item = (CursorInfo) subBuilder.buildPartial();
                                }
                                bitField |= 0x00000001;
                                break;
                            // This is the last label, so the missing break has no effect.
                            default:
                                if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Read failures are rethrown unchecked with this partly parsed message
                        // attached. IOExceptions are first converted to
                        // InvalidProtocolBufferException.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new HolderMessage();
            case 5:
                return new RouteBuilder();
            case 6:
                break;
            case 7:
                // Lazily created under the class lock. PARSER is volatile so the unlocked first
                // check sees a complete object.
                if (PARSER == null) {
                    synchronized (HolderMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser PARSER;

    @Override
    public int getSerializedSize() {
        // The cached size is reused once computed, so it reflects the fields at the first call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // A set bit with a null item is sized and written as CursorInfo's default instance.
            size += CodedOutputStream.computeMessageSize(1, item == null ? CursorInfo.DEFAULT_INSTANCE : item);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Output order and content mirror getSerializedSize so the two agree on length.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, item == null ? CursorInfo.DEFAULT_INSTANCE : item);
        }
        unknownFields.writeTo(output);
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }
}
