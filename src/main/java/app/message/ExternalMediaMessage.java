/*
 * Holds a media-link message in protobuf-lite form and converts it to and from the wire format.
 * Each scalar, string and bytes field has a presence bit in bitField0_: getSerializedSize and
 * writeTo emit a field only when its bit is set, and the parse case of dynamicMethod sets the bit
 * as it reads that field's tag. The repeated attributes list has no bit and is emitted element by
 * element. getSerializedSize caches its result, so writeTo must emit the same fields in the same
 * order for the cached length to match the bytes written. Merging, parsing, freezing and parser
 * creation all run through dynamicMethod, chosen by the ordinal of the requested operation.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class ExternalMediaMessage extends AbstractMessageLite implements MessageLiteOrBuilder {
    /**
     * Created lazily in the parser case of dynamicMethod under a class lock. It is volatile so
     * that a thread seeing it non-null outside the lock also sees a fully constructed parser.
     */
    public static volatile AbstractParser PARSER;
    /**
     * Shared empty instance returned by the default-instance cases and by the parse case of
     * dynamicMethod, and handed to DefaultInstanceBasedParser when the parser is built.
     */
    public static final ExternalMediaMessage DEFAULT_INSTANCE = new ExternalMediaMessage();
    /**
     * One presence bit per optional field, in field order: 1 is url, 2 is title, 4 is
     * previewImage, and so on up to 2097152 (bit 21) for footer, 22 bits in all. Bit 65536 marks
     * the provider value kept in bitField1_.
     */
    public int bitField0_;
    /**
     * Holds the numeric value of field 19, the media provider. The parse case stores only 0, 1 or
     * 2 here and marks it with bit 65536 of bitField0_.
     */
    public int bitField1_;
    /**
     * url and title start empty here, and the other strings and bytes get empty defaults in the
     * constructor, so an unset field reads as empty rather than null; contextInfo is the only
     * object field left null.
     */
    public String url = "";
    public String title = "";
    public ByteString previewImage;
    public long fileLength;
    public int width;
    public ByteString fullImage;
    public String sourceUrl;
    public boolean isAnimated;
    public int height;
    public int duration;
    public ByteString thumbnail;
    /**
     * Repeated field 12, whose elements are read with SyncItem's parser. It starts as the shared
     * EMPTY_LIST and is replaced by a mutable copy before the first add.
     */
    public ProtobufList attributes;
    public String caption;
    public long mediaKeyTimestamp;
    public ByteString thumbnailHash;
    /**
     * Null until set. Size and write fall back to ItemMessage.DEFAULT_INSTANCE if bit 16384 is set
     * while this is still null.
     */
    public ItemMessage contextInfo;
    public ByteString payload;
    public boolean isPreview;
    public String label;
    public ByteString fileHash;
    public ByteString fileEncHash;
    public String footer;

    public ExternalMediaMessage() {
        this.previewImage = ByteString.EMPTY;
        this.fullImage = ByteString.EMPTY;
        this.sourceUrl = "";
        this.thumbnail = ByteString.EMPTY;
        this.attributes = EmptyList.EMPTY_LIST;
        this.caption = "";
        this.thumbnailHash = ByteString.EMPTY;
        this.payload = ByteString.EMPTY;
        this.label = "";
        this.fileHash = ByteString.EMPTY;
        this.fileEncHash = ByteString.EMPTY;
        this.footer = "";
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Any other value is returned at once, so the fields
        // must not change after the first call or the cached length will no longer match what
        // writeTo emits.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1)
            return serializedSize;

        serializedSize = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Each string or bytes entry costs a tag, a length prefix and the payload. For
            // example, a 5-character ASCII url takes 1 tag byte, 1 length byte and 5 data bytes, 7
            // bytes in all.
            serializedSize += CodedOutputStream.computeStringSize(1, this.url);
        }

        if ((this.bitField0_ & 2) == 2) {
            serializedSize += CodedOutputStream.computeStringSize(2, this.title);
        }

        if ((this.bitField0_ & 4) == 4) {
            serializedSize += CodedOutputStream.computeBytesSize(3, this.previewImage);
        }

        if ((this.bitField0_ & 8) == 8) {
            serializedSize += CodedOutputStream.computeInt64Size(4, this.fileLength);
        }

        if ((this.bitField0_ & 16) == 16) {
            serializedSize += CodedOutputStream.computeInt32Size(5, this.width);
        }

        if ((this.bitField0_ & 32) == 32) {
            serializedSize += CodedOutputStream.computeBytesSize(6, this.fullImage);
        }

        if ((this.bitField0_ & 64) == 64) {
            serializedSize += CodedOutputStream.computeStringSize(7, this.sourceUrl);
        }

        if ((this.bitField0_ & 128) == 128) {
            // The size depends only on the field number, not on the value of isAnimated.
            serializedSize += CodedOutputStream.computeBoolSize(8);
        }

        if ((this.bitField0_ & 256) == 256) {
            serializedSize += CodedOutputStream.computeInt32Size(9, this.height);
        }

        if ((this.bitField0_ & 512) == 512) {
            serializedSize += CodedOutputStream.computeInt32Size(10, this.duration);
        }

        if ((this.bitField0_ & 1024) == 1024) {
            serializedSize += CodedOutputStream.computeBytesSize(11, this.thumbnail);
        }

        // attributes has no presence bit. Every element adds its own field-12 entry, and an empty
        // list adds nothing.
        for (int i = 0; i < this.attributes.size(); ++i) {
            serializedSize += CodedOutputStream.computeMessageSize(12, (ProtoMessage) this.attributes.get(i));
        }

        if ((this.bitField0_ & 2048) == 2048) {
            serializedSize += CodedOutputStream.computeStringSize(13, this.caption);
        }

        if ((this.bitField0_ & 4096) == 4096) {
            serializedSize += CodedOutputStream.computeUInt64Size(14, this.mediaKeyTimestamp);
        }

        if ((this.bitField0_ & 8192) == 8192) {
            // The field number here must match writeTo and the parse tag 130, which is 16 << 3 |
            // 2.
            serializedSize += CodedOutputStream.computeBytesSize(16, this.thumbnailHash);
        }

        if ((this.bitField0_ & 16384) == 16384) {
            // Falls back to the nested default so that a set bit with a null field still sizes a
            // valid, empty nested message.
            serializedSize += CodedOutputStream.computeMessageSize(17, this.contextInfo != null ? this.contextInfo : ItemMessage.DEFAULT_INSTANCE);
        }

        if ((this.bitField0_ & 32768) == 32768) {
            serializedSize += CodedOutputStream.computeBytesSize(18, this.payload);
        }

        if ((this.bitField0_ & 65536) == 65536) {
            // Field 19 is sized from bitField1_, which holds the provider number.
            serializedSize += CodedOutputStream.computeEnumSize(19, this.bitField1_);
        }

        if ((this.bitField0_ & 131072) == 131072) {
            serializedSize += CodedOutputStream.computeBoolSize(20);
        }

        if ((this.bitField0_ & 262144) == 262144) {
            serializedSize += CodedOutputStream.computeStringSize(21, this.label);
        }

        if ((this.bitField0_ & 524288) == 524288) {
            serializedSize += CodedOutputStream.computeBytesSize(22, this.fileHash);
        }

        if ((this.bitField0_ & 1048576) == 1048576) {
            serializedSize += CodedOutputStream.computeBytesSize(23, this.fileEncHash);
        }

        if ((this.bitField0_ & 2097152) == 2097152) {
            serializedSize += CodedOutputStream.computeStringSize(24, this.footer);
        }

        // Fields the parser did not recognize, including provider values other than 0 to 2, are
        // counted last, matching their position in writeTo.
        serializedSize += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Emits fields in ascending field-number order, with the attributes entries between fields
        // 11 and 13. Each step mirrors getSerializedSize, so the cached size equals the bytes
        // written.
        if ((this.bitField0_ & 1) == 1) {
            output.writeString(1, this.url);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeString(2, this.title);
        }

        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.previewImage);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.writeInt64(4, this.fileLength);
        }

        if ((this.bitField0_ & 16) == 16) {
            output.writeInt32(5, this.width);
        }

        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, this.fullImage);
        }

        if ((this.bitField0_ & 64) == 64) {
            output.writeString(7, this.sourceUrl);
        }

        if ((this.bitField0_ & 128) == 128) {
            output.writeBool(8, this.isAnimated);
        }

        if ((this.bitField0_ & 256) == 256) {
            output.writeInt32(9, this.height);
        }

        if ((this.bitField0_ & 512) == 512) {
            output.writeInt32(10, this.duration);
        }

        if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, this.thumbnail);
        }

        for (int i = 0; i < this.attributes.size(); ++i) {
            output.writeMessage(12, (ProtoMessage) this.attributes.get(i));
        }

        if ((this.bitField0_ & 2048) == 2048) {
            output.writeString(13, this.caption);
        }

        if ((this.bitField0_ & 4096) == 4096) {
            output.writeInt64(14, this.mediaKeyTimestamp);
        }

        if ((this.bitField0_ & 8192) == 8192) {
            output.writeBytes(16, this.thumbnailHash);
        }

        if ((this.bitField0_ & 16384) == 16384) {
            output.writeMessage(17, this.contextInfo != null ? this.contextInfo : ItemMessage.DEFAULT_INSTANCE);
        }

        if ((this.bitField0_ & 32768) == 32768) {
            output.writeBytes(18, this.payload);
        }

        if ((this.bitField0_ & 65536) == 65536) {
            output.writeEnum(19, this.bitField1_);
        }

        if ((this.bitField0_ & 131072) == 131072) {
            output.writeBool(20, this.isPreview);
        }

        if ((this.bitField0_ & 262144) == 262144) {
            output.writeString(21, this.label);
        }

        if ((this.bitField0_ & 524288) == 524288) {
            output.writeBytes(22, this.fileHash);
        }

        if ((this.bitField0_ & 1048576) == 1048576) {
            output.writeBytes(23, this.fileEncHash);
        }

        if ((this.bitField0_ & 2097152) == 2097152) {
            output.writeString(24, this.footer);
        }

        // Unknown fields are written after every known field, so they round-trip unchanged.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // The ordinal picks the operation. 0 and 6 return the shared default, 1 merges another
        // message, 2 parses into this object, 3 freezes the attributes list, 4 and 5 create a new
        // message or builder, and 7 returns the shared parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0: {
                return ExternalMediaMessage.DEFAULT_INSTANCE;
            }
            case 1: {
                // arg1 is the visitor and arg2 the message being merged in. Each visit call gets
                // both presence flags and both values and returns the value to keep, so the
                // visitor alone decides which side wins.
                Visitor visitor = (Visitor) arg1;
                ExternalMediaMessage other = (ExternalMediaMessage) arg2;
                this.url = visitor.visitString((this.bitField0_ & 1) == 1, this.url, (other.bitField0_ & 1) == 1, other.url);
                this.title = visitor.visitString((this.bitField0_ & 2) == 2, this.title, (other.bitField0_ & 2) == 2, other.title);
                this.previewImage = visitor.visitByteString((this.bitField0_ & 4) == 4, this.previewImage, (other.bitField0_ & 4) == 4, other.previewImage);
                this.fileLength = visitor.visitLong((this.bitField0_ & 8) == 8, this.fileLength, (other.bitField0_ & 8) == 8, other.fileLength);
                this.width = visitor.visitInt((this.bitField0_ & 16) == 16, this.width, (other.bitField0_ & 16) == 16, other.width);
                this.fullImage = visitor.visitByteString((this.bitField0_ & 32) == 32, this.fullImage, (other.bitField0_ & 32) == 32, other.fullImage);
                this.sourceUrl = visitor.visitString((this.bitField0_ & 64) == 64, this.sourceUrl, (other.bitField0_ & 64) == 64, other.sourceUrl);
                this.isAnimated = visitor.visitBoolean((this.bitField0_ & 128) == 128, this.isAnimated, (other.bitField0_ & 128) == 128, other.isAnimated);
                this.height = visitor.visitInt((this.bitField0_ & 256) == 256, this.height, (other.bitField0_ & 256) == 256, other.height);
                this.duration = visitor.visitInt((this.bitField0_ & 512) == 512, this.duration, (other.bitField0_ & 512) == 512, other.duration);
                this.thumbnail = visitor.visitByteString((this.bitField0_ & 1024) == 1024, this.thumbnail, (other.bitField0_ & 1024) == 1024, other.thumbnail);
                // The list and the nested message are passed without presence flags, so the
                // visitor decides from the objects themselves.
                this.attributes = visitor.visitList(this.attributes, other.attributes);
                this.caption = visitor.visitString((this.bitField0_ & 2048) == 2048, this.caption, (other.bitField0_ & 2048) == 2048, other.caption);
                this.mediaKeyTimestamp = visitor.visitLong((this.bitField0_ & 4096) == 4096, this.mediaKeyTimestamp, (other.bitField0_ & 4096) == 4096, other.mediaKeyTimestamp);
                this.thumbnailHash = visitor.visitByteString((this.bitField0_ & 8192) == 8192, this.thumbnailHash, (other.bitField0_ & 8192) == 8192, other.thumbnailHash);
                this.contextInfo = (ItemMessage) visitor.visitMessage(this.contextInfo, other.contextInfo);
                this.payload = visitor.visitByteString((this.bitField0_ & 32768) == 32768, this.payload, (other.bitField0_ & 32768) == 32768, other.payload);
                // The provider number is merged like an int, using bit 65536 of each side for
                // presence.
                this.bitField1_ = visitor.visitInt((this.bitField0_ & 65536) == 65536, this.bitField1_, (other.bitField0_ & 65536) == 65536, other.bitField1_);
                this.isPreview = visitor.visitBoolean((this.bitField0_ & 131072) == 131072, this.isPreview, (other.bitField0_ & 131072) == 131072, other.isPreview);
                this.label = visitor.visitString((this.bitField0_ & 262144) == 262144, this.label, (other.bitField0_ & 262144) == 262144, other.label);
                this.fileHash = visitor.visitByteString((this.bitField0_ & 524288) == 524288, this.fileHash, (other.bitField0_ & 524288) == 524288, other.fileHash);
                this.fileEncHash = visitor.visitByteString((this.bitField0_ & 1048576) == 1048576, this.fileEncHash, (other.bitField0_ & 1048576) == 1048576, other.fileEncHash);
                this.footer = visitor.visitString((this.bitField0_ & 2097152) == 2097152, this.footer, (other.bitField0_ & 2097152) == 2097152, other.footer);
                // Only the default visitor unions the presence bits, so afterwards a field counts
                // as set if either message had it. For example, 0b01 | 0b10 gives 0b11.
                if (visitor == DefaultVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case 2: {
                // arg1 is the input stream and arg2 the extension registry used for the nested
                // messages.
                CodedInputStream coded = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by three, with the wire type
                        // in the low bits. For example, 10 = 1 << 3 | 2 is the length-delimited
                        // url, and 32 = 4 << 3 | 0 is the varint fileLength. A tag of 0 marks the
                        // end of input.
                        int tag = coded.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // If a tag for a single-valued field appears twice, the later read
                                // overwrites the field, so the last occurrence in the input wins.
                                this.url = coded.readString();
                                this.bitField0_ |= 1;
                                continue;
                            case 18:
                                this.title = coded.readString();
                                this.bitField0_ |= 2;
                                continue;
                            case 26:
                                this.bitField0_ |= 4;
                                this.previewImage = coded.readBytes();
                                continue;
                            case 32:
                                this.bitField0_ |= 8;
                                this.fileLength = coded.readInt64();
                                continue;
                            case 40:
                                this.bitField0_ |= 16;
                                this.width = coded.readInt32();
                                continue;
                            case 50:
                                this.bitField0_ |= 32;
                                this.fullImage = coded.readBytes();
                                continue;
                            case 58:
                                this.sourceUrl = coded.readString();
                                this.bitField0_ |= 64;
                                continue;
                            case 64:
                                this.bitField0_ |= 128;
                                this.isAnimated = coded.readBool();
                                continue;
                            case 72:
                                this.bitField0_ |= 256;
                                this.height = coded.readInt32();
                                continue;
                            case 80:
                                this.bitField0_ |= 512;
                                this.duration = coded.readInt32();
                                continue;
                            case 90:
                                this.bitField0_ |= 1024;
                                this.thumbnail = coded.readBytes();
                                continue;
                            case 98:
                                // Copies first because the list may be the shared EMPTY_LIST or
                                // one frozen by case 3. The add then goes to a list owned by this
                                // message only.
                                if (!((AbstractProtobufList) this.attributes).isMutable) {
                                    this.attributes = AbstractMessageLite.mutableCopy(this.attributes);
                                }

                                // Each field-12 entry (tag 98 = 12 << 3 | 2) is parsed as a
                                // SyncItem and appended, so the list keeps input order.
                                this.attributes.add(coded.readMessage(SyncItem.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                                continue;
                            case 106:
                                this.caption = coded.readString();
                                this.bitField0_ |= 2048;
                                continue;
                            case 112:
                                this.bitField0_ |= 4096;
                                this.mediaKeyTimestamp = coded.readInt64();
                                continue;
                            case 130:
                                this.bitField0_ |= 8192;
                                this.thumbnailHash = coded.readBytes();
                                continue;
                            case 138: {
                                // An already present context is merged with the newly read one
                                SettingsMessageBuilder builder = null;
                                // The old context becomes the merge base only if bit 16384 is
                                // already set. On the first occurrence the parsed message is
                                // stored as is.
                                if ((this.bitField0_ & 16384) == 16384) {
                                    builder = (SettingsMessageBuilder) this.contextInfo.toBuilder();
                                }

                                this.contextInfo = (ItemMessage) coded.readMessage(ItemMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.contextInfo);
                                    this.contextInfo = (ItemMessage) builder.buildPartial();
                                }

                                // The bit is set only after the read and any merge have both
                                // returned.
                                this.bitField0_ |= 16384;
                                continue;
                            }
                            case 146:
                                this.bitField0_ |= 32768;
                                this.payload = coded.readBytes();
                                continue;
                            case 152:
                                int value = coded.readInt32();
                                // Maps 0, 1 and 2 to provider constants and any other number to
                                // null. For example, 7 yields null.
                                MediaProvider provider = value != 0 ? (value != 1 ? (value != 2 ? null : MediaProvider.TENOR) : MediaProvider.GIPHY) : MediaProvider.NONE;
                                // Unrecognized provider values are kept as unknown fields
                                if (provider == null) {
                                    // An unrecognized value such as 7 leaves bitField1_ and bit
                                    // 65536 untouched, so an earlier valid provider stays in place
                                    // while 7 is stored for re-serialization.
                                    this.mergeVarintField(19, value);
                                } else {
                                    this.bitField0_ |= 65536;
                                    this.bitField1_ = value;
                                }

                                continue;
                            case 160:
                                this.bitField0_ |= 131072;
                                this.isPreview = coded.readBool();
                                continue;
                            case 170:
                                this.label = coded.readString();
                                this.bitField0_ |= 262144;
                                continue;
                            case 178:
                                this.bitField0_ |= 524288;
                                this.fileHash = coded.readBytes();
                                continue;
                            case 186:
                                this.bitField0_ |= 1048576;
                                this.fileEncHash = coded.readBytes();
                                continue;
                            case 194:
                                this.footer = coded.readString();
                                this.bitField0_ |= 2097152;
                                continue;
                            default: {
                                // Unrecognized tags are stored through parseUnknownField. A false
                                // return ends the loop, just as tag 0 does.
                                if (!this.parseUnknownField(tag, coded)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels on the exception, and it is wrapped in
                        // an unchecked exception because dynamicMethod declares no checked ones.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures are first converted to the protocol exception type,
                        // so callers see the same wrapped shape in both cases.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }
                // The parsed data lives in this object. The value returned is the shared default,
                // not the receiver.
                return ExternalMediaMessage.DEFAULT_INSTANCE;
            }
            // After freezing, a later parse copies the list before adding to it. The list must be
            // an AbstractProtobufList, or the cast throws.
            case 3: {
                ((AbstractProtobufList) this.attributes).isMutable = false;
                return null;
            }
            case 4: {
                // A fresh message with every field at its default and the attributes list still
                // the shared empty one.
                return new ExternalMediaMessage();
            }
            case 5: {
                return new ExternalMediaMessageBuilder();
            }
            case 6: {
                return ExternalMediaMessage.DEFAULT_INSTANCE;
            }
            case 7: {
                // The unlocked check skips the lock once the parser exists. The second check
                // inside the lock stops two racing threads from each creating a parser.
                if (ExternalMediaMessage.PARSER == null) {
                    synchronized (ExternalMediaMessage.class) {
                        if (ExternalMediaMessage.PARSER == null) {
                            ExternalMediaMessage.PARSER = new DefaultInstanceBasedParser(ExternalMediaMessage.DEFAULT_INSTANCE);
                        }
                    }
                    return ExternalMediaMessage.PARSER;
                }

                return ExternalMediaMessage.PARSER;
            }
            default: {
                // Any ordinal outside 0 to 7 is unsupported.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Runs once during class initialization. Static initializers run in textual order, so this
        // comes right after DEFAULT_INSTANCE is created.
        ExternalMediaMessage.DEFAULT_INSTANCE.makeImmutable();
    }
}
