/*
 * Represents a record with name and description strings, start and end times, and three optional
 * nested messages (Metadata, Info and Link), encoded in the protobuf wire format as fields 1 to 7.
 * Presence of each field is tracked in bitField, but the bit order does not follow field numbers:
 * meta is 0x1 although it is field 4. Parsing sets bits and values as tags arrive, a
 * default-visitor merge unions the bits, and getSerializedSize and writeTo emit only fields whose
 * bit is set. All lifecycle operations run through dynamicMethod's ordinal switch, and every
 * caller shares one immutable DEFAULT_INSTANCE and one lazily built PARSER.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class RecordMessage extends AbstractMessageLite implements MessageLiteOrBuilder {

    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    /**
     * Bit map: 0x1 meta, 0x2 name, 0x4 startTime, 0x8 description, 0x10 endTime, 0x20 info, 0x40
     * status.
     */
    public int bitField;
    public String name;
    public String description;
    public Metadata meta;
    public Info info;
    public Link status;
    public long startTime;
    public long endTime;

    /**
     * The strings start as "" so they are non-null before any parse or merge.
     */
    public RecordMessage() {
        name = "";
        description = "";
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
                RecordMessage other = (RecordMessage) arg1;
                // Nested messages are combined by visitMessage. Strings and longs go through
                // visitString and visitLong, which receive both sides' presence flags from the
                // matching bits.
                meta = (Metadata) visitor.visitMessage(meta, other.meta);
                name = visitor.visitString(((bitField & 0x00000002) == 0x00000002), name,
                        ((other.bitField & 0x00000002) == 0x00000002), other.name);
                startTime = visitor.visitLong(((bitField & 0x00000004) == 0x00000004), startTime,
                        ((other.bitField & 0x00000004) == 0x00000004), other.startTime);
                description = visitor.visitString(((bitField & 0x00000008) == 0x00000008), description,
                        ((other.bitField & 0x00000008) == 0x00000008), other.description);
                endTime = visitor.visitLong(((bitField & 0x00000010) == 0x00000010), endTime,
                        ((other.bitField & 0x00000010) == 0x00000010), other.endTime);
                info = (Info) visitor.visitMessage(info, other.info);
                status = (Link) visitor.visitMessage(status, other.status);
                // Bits are unioned only for the default visitor. With it, a field set on either
                // side ends up marked present.
                if (visitor == DefaultVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                boolean done = false;
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops until tag 0 or until parseUnknownField returns false. Each tag is (field
                // << 3) | wireType.
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = (1 << 3) | 2 is field 1, name. A repeated occurrence of a
                            // string or long field simply overwrites, so the last one wins.
                            case 10: {
                                String s = codedInputStream.readString();
                                bitField |= 0x00000002;
                                name = s;
                                break;
                            }
                            // Tag 16 = (2 << 3) | 0 is field 2, startTime, a varint read as int64.
                            case 16: {
                                bitField |= 0x00000004;
                                startTime = codedInputStream.readInt64();
                                break;
                            }
                            // Tag 26 = (3 << 3) | 2 is field 3, description.
                            case 26: {
                                String s = codedInputStream.readString();
                                bitField |= 0x00000008;
                                description = s;
                                break;
                            }
                            // Tag 34 = (4 << 3) | 2 is field 4, meta, tracked by bit 0x1. A repeat
                            // is merged into the earlier value through its builder instead of
                            // replacing it.
                            case 34: {
                                MessageBuilder subBuilder = null;
                                if (((bitField & 0x00000001) == 0x00000001)) {
                                    subBuilder = (MetadataBuilder) meta.toBuilder();
                                }
                                meta = (Metadata) codedInputStream.readMessage(
                                        Metadata.DEFAULT_INSTANCE.getParserForType(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(meta);
                                    meta = (Metadata) subBuilder.buildPartial();
                                }
                                bitField |= 0x00000001;
                                break;
                            }
                            // Tag 40 = (5 << 3) | 0 is field 5, endTime.
                            case 40: {
                                bitField |= 0x00000010;
                                endTime = codedInputStream.readInt64();
                                break;
                            }
                            // Tag 50 = (6 << 3) | 2 is field 6, info, under bit 0x20 with the same
                            // merge-on-repeat rule.
                            case 50:
                                MessageBuilder subBuilder2 = null;
                                if (((bitField & 0x00000020) == 0x00000020)) {
                                    subBuilder2 = (InfoBuilder) info.toBuilder();
                                }
                                info = (Info) codedInputStream.readMessage(Info.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(info);
                                    info = (Info) subBuilder2.buildPartial();
                                }
                                bitField |= 0x00000020;
                                break;
                            // Tag 58 = (7 << 3) | 2 is field 7, status, under bit 0x40.
                            case 58:
                                MessageBuilder subBuilder3 = null;
                                if (((bitField & 0x00000040) == 0x00000040)) {
                                    subBuilder3 = (LinkBuilder) status.toBuilder();
                                }
                                status = (Link) codedInputStream.readMessage(Link.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(status);
                                    status = (Link) subBuilder3.buildPartial();
                                }
                                bitField |= 0x00000040;
                                break;
                            default: {
                                if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures are rethrown unchecked with this partly parsed record attached.
                        // A plain IOException becomes an InvalidProtocolBufferException carrying
                        // its text first.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                // The parsed data lives in this instance. Control falls to the return of
                // DEFAULT_INSTANCE after the switch.
                break;
            }
            case 3: {
                return null;
            }
            case 4: {
                return new RecordMessage();
            }
            case 5: {
                return new LabelBuilder();
            }
            case 6: {
                break;
            }
            case 7: {
                // Double-checked lazy creation, with volatile PARSER so the unlocked check never
                // sees a half-built parser.
                if (PARSER == null) {
                    synchronized (RecordMessage.class) {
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
        // A value of -1 means the size is not yet computed. Once summed it is cached, so later
        // field changes do not alter it.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Fields are sized in field-number order 1 to 7, checking each one's own bit, so the bit
        // order differing from the field order does not matter here.
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeStringSize(1, name);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt64Size(2, startTime);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeStringSize(3, description);
        }
        if (((bitField & 0x00000001) == 0x00000001)) {
            // A set bit with a null reference counts as the type's empty default instance. The
            // same substitution is used for info and status and in writeTo.
            size += CodedOutputStream.computeMessageSize(4, meta == null ? Metadata.DEFAULT_INSTANCE : meta);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeUInt64Size(5, endTime);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeMessageSize(6, info == null ? Info.DEFAULT_INSTANCE : info);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeMessageSize(7, status == null ? Link.DEFAULT_INSTANCE : status);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Writes fields 1 to 7 in ascending order, each guarded by its bit, and then the unknown
        // fields.
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeString(1, name);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeInt64(2, startTime);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeString(3, description);
        }
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(4, meta == null ? Metadata.DEFAULT_INSTANCE : meta);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, endTime);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.writeMessage(6, info == null ? Info.DEFAULT_INSTANCE : info);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.writeMessage(7, status == null ? Link.DEFAULT_INSTANCE : status);
        }
        unknownFields.writeTo(output);
    }

    static {
        // Runs after DEFAULT_INSTANCE is built, freezing the shared default before any caller can
        // use it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
