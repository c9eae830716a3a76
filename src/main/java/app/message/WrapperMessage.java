/*
 * Carries a single optional CursorInfo as protobuf field 1, with presence held in bit 0x1 of
 * bitField. Its wire layout matches HolderMessage; only the builder type returned for ordinal 5
 * differs. dynamicMethod's ordinal switch handles the default instance, visitor merge, stream
 * parsing, new instances, builders and the lazily built shared PARSER. Sizing and writing include
 * item only when its bit is set.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class WrapperMessage extends AbstractMessageLite implements MessageLiteOrBuilder {

    public static final WrapperMessage DEFAULT_INSTANCE = new WrapperMessage();

    /**
     * Bit 0x1 is the only flag and marks item as present.
     */
    public int bitField;
    public CursorInfo item;

    public WrapperMessage() {
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0: {
                return DEFAULT_INSTANCE;
            }

            case 1: {
                Visitor visitor = (Visitor) arg0;
                WrapperMessage other = (WrapperMessage) arg1;

                item = (CursorInfo) visitor.visitMessage(item, other.item);
                // The OR of presence bits happens only for the default visitor, so item remains
                // marked if either side set it.
                if (visitor == DefaultVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }

            case 2: {

                boolean done = false;
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads until tag 0 or until parseUnknownField returns false. Tag 10 = (1 << 3) |
                // 2 is field 1 as length-delimited data.
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                MessageBuilder subBuilder = null;
                                // If item was already parsed, the newly read value is merged into
                                // it through a builder, so repeated field-1 entries combine.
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
                            default: {
                                if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                                break;

                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the loop as RuntimeExceptions wrapping an
                        // InvalidProtocolBufferException that points at this partly filled
                        // message.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                // Fields are filled into this instance. The method then returns DEFAULT_INSTANCE
                // from after the switch.
                break;
            }
            case 3: {
                return null;
            }
            case 4: {
                return new WrapperMessage();
            }
            case 5: {
                return new MetricBuilder();
            }
            case 6: {
                break;
            }

            case 7: {
                // The volatile PARSER with a second check under the class lock means one parser is
                // assigned and published safely.
                if (PARSER == null) {
                    synchronized (WrapperMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    public static volatile Parser PARSER;

    @Override
    public int getSerializedSize() {
        // The size is cached after the first computation and not recomputed for later changes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // A present but null item is sized as CursorInfo's default instance, the same value
            // writeTo emits.
            size += CodedOutputStream.computeMessageSize(1, item == null ? CursorInfo.DEFAULT_INSTANCE : item);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Mirrors getSerializedSize field for field, then appends the unknown fields.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, item == null ? CursorInfo.DEFAULT_INSTANCE : item);
        }
        unknownFields.writeTo(output);
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

}
