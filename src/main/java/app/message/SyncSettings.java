/*
 * Defines a protobuf-lite message with two doubles, a float, several integers, a string, a byte
 * string and a nested ItemMessage, each with a presence bit in bitField0. dynamicMethod picks an
 * operation by ordinal: return the default instance, merge another message through a visitor,
 * parse from a stream, or create instances, builders and the shared parser. getSerializedSize and
 * writeTo walk the same bits in the same order, so only fields marked present are sized and
 * written, and the computed size is cached.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class SyncSettings extends AbstractMessageLite implements MessageLiteOrBuilder {
    public static final SyncSettings DEFAULT_INSTANCE;
    /**
     * Created lazily by dynamicMethod under a lock on the class; volatile so a thread that reads
     * it non-null also sees the finished parser.
     */
    public static volatile Parser PARSER;
    public int accuracy;
    public float bearing;
    /**
     * Presence bits: 1 latitude, 2 longitude, 4 accuracy, 8 bearing, 16 zoom, 32 label, 64
     * timestampMillis, 128 sizeBytes, 256 mode, 512 thumbnail; parsing and merging set them,
     * sizing and writing read them.
     */
    public int bitField0;
    public String label = "";
    public double latitude;
    public double longitude;
    public ByteString mode = ByteString.EMPTY;
    public int sizeBytes;
    /**
     * Stays null until parsed or merged; sizing and writing use ItemMessage.DEFAULT_INSTANCE if
     * bit 512 is set while this is null.
     */
    public ItemMessage thumbnail;
    public long timestampMillis;
    public int zoom;

    static {
        SyncSettings defaultInstance = new SyncSettings();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default is made immutable once, during class initialisation.
        defaultInstance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Ordinals 0 to 7 are handled; any other throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                Visitor visitor = (Visitor) obj;
                SyncSettings syncSettings = (SyncSettings) obj2;
                // This message's bits are read once before any field is overwritten, so every
                // visit sees presence as it was before the merge.
                int i = this.bitField0;
                boolean hasLatitude = (i & 1) == 1;
                double d = this.latitude;
                int i2 = syncSettings.bitField0;
                this.latitude = visitor.visitDouble(hasLatitude, d, (i2 & 1) == 1, syncSettings.latitude);
                this.longitude = visitor.visitDouble((i & 2) == 2, this.longitude, (i2 & 2) == 2, syncSettings.longitude);
                this.accuracy = visitor.visitInt((i & 4) == 4, this.accuracy, (i2 & 4) == 4, syncSettings.accuracy);
                this.bearing = visitor.visitFloat((i & 8) == 8, this.bearing, (i2 & 8) == 8, syncSettings.bearing);
                this.zoom = visitor.visitInt((i & 16) == 16, this.zoom, (i2 & 16) == 16, syncSettings.zoom);
                this.label = visitor.visitString((i & 32) == 32, this.label, (i2 & 32) == 32, syncSettings.label);
                this.timestampMillis = visitor.visitLong((i & 64) == 64, this.timestampMillis, (i2 & 64) == 64, syncSettings.timestampMillis);
                this.sizeBytes = visitor.visitInt((i & 128) == 128, this.sizeBytes, (i2 & 128) == 128, syncSettings.sizeBytes);
                this.mode = visitor.visitByteString((i & 256) == 256, this.mode, (i2 & 256) == 256, syncSettings.mode);
                // The nested message is visited without presence flags; the visitor receives both
                // references directly.
                this.thumbnail = (ItemMessage) visitor.visitMessage(this.thumbnail, syncSettings.thumbnail);
                // Only DefaultVisitor.INSTANCE ORs in the other message's bits, e.g. 0b0001 with
                // 0b0110 gives 0b0111; any other visitor leaves bitField0 unchanged.
                if (visitor == DefaultVisitor.INSTANCE) {
                    this.bitField0 |= syncSettings.bitField0;
                    return this;
                }
                return this;
            case 2:
                // Parses from the stream into this, setting each field's bit as it is read; a
                // repeated scalar tag overwrites the field, so the last value wins.
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            // Each tag is the field number shifted left 3 ORed with the wire type,
                            // e.g. 9 = (1 << 3) | 1 for a fixed 64-bit double and 37 = (4 << 3) |
                            // 5 for a fixed 32-bit float.
                            switch (tag) {
                                case 0:
                                    // Tag 0 marks end of input; leaving the switch reaches done =
                                    // true and ends the loop.
                                    break;
                                case 9:
                                    this.bitField0 |= 1;
                                    this.latitude = Double.longBitsToDouble(codedInputStream.readFixed64());
                                    continue;
                                case 17:
                                    this.bitField0 |= 2;
                                    this.longitude = Double.longBitsToDouble(codedInputStream.readFixed64());
                                    continue;
                                case 24:
                                    this.bitField0 |= 4;
                                    this.accuracy = codedInputStream.readInt32();
                                    continue;
                                case 37:
                                    this.bitField0 |= 8;
                                    this.bearing = Float.intBitsToFloat(codedInputStream.readFixed32());
                                    continue;
                                case 40:
                                    this.bitField0 |= 16;
                                    this.zoom = codedInputStream.readInt32();
                                    continue;
                                case 50:
                                    // Bit 32 is set only after readString returns, so a failed
                                    // read leaves the label bit as it was.
                                    String labelValue = codedInputStream.readString();
                                    this.bitField0 |= 32;
                                    this.label = labelValue;
                                    continue;
                                case 56:
                                    this.bitField0 |= 64;
                                    this.timestampMillis = codedInputStream.readInt64();
                                    continue;
                                case 64:
                                    this.bitField0 |= 128;
                                    this.sizeBytes = codedInputStream.readInt32();
                                    continue;
                                // Fields 16 and 17 give tags 130 and 138, which exceed 127 and so
                                // take two varint bytes on the wire.
                                case 130:
                                    this.bitField0 |= 256;
                                    this.mode = codedInputStream.readBytes();
                                    continue;
                                case 138:
                                    MessageBuilder thumbnailBuilder = null;
                                    // If a thumbnail was already parsed, the new one is merged
                                    // onto it rather than replacing it, so fields from both
                                    // occurrences survive.
                                    if ((this.bitField0 & 512) == 512) {
                                        thumbnailBuilder = (SettingsMessageBuilder) this.thumbnail.toBuilder();
                                    }
                                    ItemMessage itemMessage = (ItemMessage) codedInputStream.readMessage(ItemMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                    this.thumbnail = itemMessage;
                                    if (thumbnailBuilder != null) {
                                        thumbnailBuilder.mergeFrom(itemMessage);
                                        this.thumbnail = (ItemMessage) thumbnailBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 512;
                                    continue;
                                default:
                                    // Unrecognised tags are kept by parseUnknownField; when it
                                    // returns false, parsing stops as it does at end of input.
                                    if (!parseUnknownField(tag, codedInputStream)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached before wrapping, so the values
                            // read before the failure travel with the exception.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // Other I/O errors become InvalidProtocolBufferException with the same
                            // message and the same partial message attached.
                            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                            invalidProtocolBufferException.unfinishedMessage = this;
                            throw new RuntimeException(invalidProtocolBufferException);
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // After parsing, control falls to the final return of DEFAULT_INSTANCE; the parsed
                // values remain in this.
                break;
            case 3:
                return null;
            case 4:
                return new SyncSettings();
            case 5:
                return new SyncSettingsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    synchronized (SyncSettings.class) {
                        // The second check under the lock stops two threads that both saw null
                        // from each creating a parser.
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

    @Override
    public int getSerializedSize() {
        int length;
        int i = super.memoizedSerializedSize;
        // -1 means not yet computed; once stored, the cached total is returned without rechecking
        // bitField0.
        if (i != -1) {
            return i;
        }
        int i2 = this.bitField0;
        int i3 = 0;
        if ((i2 & 1) == 1) {
            // Only the field number is passed, since a double always takes eight bytes whatever
            // its value.
            i3 = 0 + CodedOutputStream.computeDoubleSize(1);
        }
        if ((i2 & 2) == 2) {
            i3 += CodedOutputStream.computeDoubleSize(2);
        }
        if ((i2 & 4) == 4) {
            i3 += CodedOutputStream.computeInt32Size(3, this.accuracy);
        }
        if ((i2 & 8) == 8) {
            // tag of field 4 plus the four bytes of the float
            i3 += CodedOutputStream.computeRawVarint32Size(32) + 4;
        }
        if ((i2 & 16) == 16) {
            i3 += CodedOutputStream.computeInt32Size(5, this.zoom);
        }
        if ((i2 & 32) == 32) {
            i3 += CodedOutputStream.computeStringSize(6, this.label);
        }
        if ((i2 & 64) == 64) {
            i3 += CodedOutputStream.computeInt64Size(7, this.timestampMillis);
        }
        if ((i2 & 128) == 128) {
            i3 += CodedOutputStream.computeInt32Size(8, this.sizeBytes);
        }
        if ((i2 & 256) == 256) {
            // Field 16 needs two tag bytes, e.g. a 3-byte mode costs 2 tag + 1 length + 3 data = 6
            // bytes.
            i3 += CodedOutputStream.computeBytesSize(16, this.mode);
        }
        if ((i2 & 512) == 512) {
            ItemMessage itemMessage = this.thumbnail;
            if (itemMessage == null) {
                // A set bit with a null thumbnail is sized as the empty default message, matching
                // what writeTo emits.
                itemMessage = ItemMessage.DEFAULT_INSTANCE;
            }
            length = CodedOutputStream.computeMessageSize(17, itemMessage);
        } else {
            length = 0;
        }
        // Unknown fields kept during parsing add their own bytes to the total.
        int size = length + i3 + this.unknownFields.getSerializedSize();
        super.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        // Fields go out in ascending field number, 1 to 8 then 16 and 17, followed by unknown
        // fields: the same bits and order getSerializedSize counts.
        int i = this.bitField0;
        if ((i & 1) == 1) {
            codedOutputStream.writeDouble(1, this.latitude);
        }
        if ((i & 2) == 2) {
            codedOutputStream.writeDouble(2, this.longitude);
        }
        if ((i & 4) == 4) {
            codedOutputStream.writeInt32(3, this.accuracy);
        }
        if ((i & 8) == 8) {
            // floatToRawIntBits keeps the exact bit pattern, which parsing restores with
            // intBitsToFloat.
            codedOutputStream.writeFixed32(4, Float.floatToRawIntBits(this.bearing));
        }
        if ((i & 16) == 16) {
            codedOutputStream.writeInt32(5, this.zoom);
        }
        if ((i & 32) == 32) {
            codedOutputStream.writeString(6, this.label);
        }
        if ((i & 64) == 64) {
            codedOutputStream.writeInt64(7, this.timestampMillis);
        }
        if ((i & 128) == 128) {
            codedOutputStream.writeInt32(8, this.sizeBytes);
        }
        if ((i & 256) == 256) {
            codedOutputStream.writeBytes(16, this.mode);
        }
        if ((i & 512) == 512) {
            ItemMessage itemMessage = this.thumbnail;
            if (itemMessage == null) {
                itemMessage = ItemMessage.DEFAULT_INSTANCE;
            }
            codedOutputStream.writeMessage(17, itemMessage);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
}
