/*
 * Holds up to three optional nested messages (a Metadata, a CursorInfo and a Link) and reads and
 * writes them in the protobuf wire format as fields 2, 3 and 4. A single bitField records which of
 * the three is present. Parsing sets a bit as each field arrives, getSerializedSize and writeTo
 * include only fields whose bit is set, and a default-visitor merge ORs in the other message's
 * bits. Every lifecycle operation goes through dynamicMethod, chosen by the ordinal of the
 * requested method, and all callers share one immutable DEFAULT_INSTANCE and one lazily built
 * PARSER.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class HeaderMessage extends AbstractMessageLite implements MessageLiteOrBuilder {

    /**
     * Shared empty instance. The static block at the end makes it immutable during class
     * initialization, and dynamicMethod returns it for ordinal 0 and after any case that breaks
     * out of the switch.
     */
    public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    /**
     * Presence mask: 0x1 is metadata, 0x2 is item and 0x4 is link. A field whose bit is clear is
     * left out of the size and the output even when its reference is non-null.
     */
    public int bitField;
    public Metadata metadata;
    public Link link;
    public CursorInfo item;

    public HeaderMessage() {
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;

            case 1: {
                Visitor visitor = (Visitor) arg0;
                HeaderMessage other = (HeaderMessage) arg1;

                metadata = (Metadata) visitor.visitMessage(metadata, other.metadata);
                item = (CursorInfo) visitor.visitMessage(item, other.item);
                link = (Link) visitor.visitMessage(link, other.link);

                // Presence bits are combined only for the default visitor. After such a merge, a
                // field is marked present if either side had it.
                if (visitor == DefaultVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }

            case 2: {

                boolean done = false;
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until tag 0 (end of input) or until parseUnknownField returns false.
                // A tag is the field number shifted left three bits plus the wire type, so 18 = (2
                // << 3) | 2 is field 2, length-delimited.
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 18: {
                                MessageBuilder subBuilder = null;
                                // When metadata was already read, the new occurrence is merged
                                // into a builder of the old value instead of replacing it, so
                                // repeated copies of field 2 combine.
                                if (((bitField & 0x00000001) == 0x00000001)) {
                                    subBuilder = (MetadataBuilder) metadata.toBuilder();
                                }
                                metadata = (Metadata) codedInputStream.readMessage(
                                        Metadata.DEFAULT_INSTANCE.getParserForType(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(metadata);
                                    metadata = (Metadata) subBuilder.buildPartial();
                                }
                                bitField |= 0x00000001;
                                break;

                            }

                            // Tag 26 = (3 << 3) | 2 is field 3. It is read into item with the same
                            // merge-on-repeat rule under bit 0x2.
                            case 26:
                                MessageBuilder subBuilder = null;
                                if (((bitField & 0x00000002) == 0x00000002)) {
                                    subBuilder = (ItemBuilder) item.toBuilder();
                                }
                                item = (CursorInfo) codedInputStream.readMessage(CursorInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(item);
                                    item = (CursorInfo) subBuilder.buildPartial();
                                }
                                bitField |= 0x00000002;
                                break;

                            // Tag 34 = (4 << 3) | 2 is field 4, read into link under bit 0x4.
                            case 34:
                                MessageBuilder subBuilder1 = null;
                                if (((bitField & 0x00000004) == 0x00000004)) {
                                    subBuilder1 = (LinkBuilder) link.toBuilder();
                                }
                                link = (Link) codedInputStream.readMessage(Link.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder1 != null) {
                                    subBuilder1.mergeFrom(link);
                                    link = (Link) subBuilder1.buildPartial();
                                }
                                bitField |= 0x00000004;
                                break;

                            default: {
                                if (!parseUnknownField(tag, codedInputStream)) {
                                    done = true;
                                }
                                break;

                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is then
                        // wrapped unchecked because dynamicMethod declares no checked exceptions.
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException carrying its text.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                // Parsing fills this instance in place. Control then falls to the final return of
                // DEFAULT_INSTANCE.
                break;
            }
            case 3: {
                return null;
            }
            case 4: {
                return new HeaderMessage();
            }
            case 5: {
                return new LocaleBuilder();
            }
            case 6: {
                break;
            }

            case 7: {
                // Double-checked creation: the volatile field lets the unlocked check see a fully
                // built parser, and the second check under the lock keeps a racing thread from
                // replacing it.
                if (PARSER == null) {
                    synchronized (HeaderMessage.class) {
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
        int size = memoizedSize;
        // A memoizedSize of -1 means the size is not yet computed. After the first call the cached
        // sum is returned, so later field changes are not reflected.
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // When the bit is set but the reference is null, the field is sized as the empty
            // default instance, which matches what writeTo emits.
            size += CodedOutputStream.computeMessageSize(2, metadata == null ? Metadata.DEFAULT_INSTANCE : metadata);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeMessageSize(3, item == null ? CursorInfo.DEFAULT_INSTANCE : item);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeMessageSize(4, link == null ? Link.DEFAULT_INSTANCE : link);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Writes fields in order 2, 3, 4, each only when its bit is set, then the unknown fields,
        // so the byte count matches getSerializedSize.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeMessage(2, metadata == null ? Metadata.DEFAULT_INSTANCE : metadata);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeMessage(3, item == null ? CursorInfo.DEFAULT_INSTANCE : item);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeMessage(4, link == null ? Link.DEFAULT_INSTANCE : link);
        }
        unknownFields.writeTo(output);
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }


}
