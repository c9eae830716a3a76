/*
 * Holds a protobuf-lite message with a name, an enum kind limited to 0 to 2, a byte payload and a
 * tag string, each tracked by a bit in bitField. Sizing and writing handle the set bits in field
 * order 1, 2, 16, 17 and finish with unknownFields. dynamicMethod handles merging, stream parsing,
 * instance creation and a lazily built parser, and it returns ConfigMessageBuilder as its builder.
 */
package app.message;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class ItemMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemMessage2 defaultInstance;
    public static volatile Parser parser;
    /**
     * Presence bits: 1 name, 2 kind, 4 payload (field 16), 8 tag (field 17). The bit positions
     * follow declaration order, not field numbers.
     */
    public int bitField;
    /**
     * Starts as the empty ByteString, so an unset payload is not null.
     */
    public ByteString payload = ByteString.EMPTY;
    public String name = "";
    public int kind;
    public String tag = "";

    @Override
    public int getSerializedSize() {
        // A cached size other than -1 is reused; the first call computes the size and stores it.
        int i = super.A00;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField & 1) == 1) {
            i = CodedOutputStream.computeStringSize(1, this.name) + 0;
        }
        if ((this.bitField & 2) == 2) {
            i += CodedOutputStream.A04(2, this.kind);
        }
        if ((this.bitField & 4) == 4) {
            // Fields 16 and 17 need two-byte tags, which the size helpers derive from the field
            // number they are given.
            i += CodedOutputStream.computeBytesSize(16, this.payload);
        }
        if ((this.bitField & 8) == 8) {
            i += CodedOutputStream.computeStringSize(17, this.tag);
        }
        i += this.unknownFields.A00();
        super.A00 = i;
        return i;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        // Same order and conditions as getSerializedSize, so the cached size matches the bytes
        // written.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeString(1, this.name);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.A0H(2, this.kind);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeBytes(16, this.payload);
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream.writeString(17, this.tag);
        }
        this.unknownFields.A02(codedOutputStream);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // is-initialized check; there are no required fields
                return defaultInstance;
            case 1: {
                // visit: merge the other message's fields into this one
                Visitor visitor = (Visitor) obj;
                ItemMessage2 other = (ItemMessage2) obj2;
                // Each scalar passes both presence flags, letting the visitor decide which value
                // is kept.
                this.name = visitor.visitString((this.bitField & 1) == 1, this.name, (other.bitField & 1) == 1, other.name);
                this.kind = visitor.visitInt((this.bitField & 2) == 2, this.kind, (other.bitField & 2) == 2, other.kind);
                this.payload = visitor.visitByteString((this.bitField & 4) == 4, this.payload, (other.bitField & 4) == 4, other.payload);
                this.tag = visitor.visitString((this.bitField & 8) == 8, this.tag, (other.bitField & 8) == 8, other.tag);
                // Bits are combined only for the merge visitor.
                if (visitor == MergeFromVisitor.A00) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                // merge from a serialized stream
                CodedInputStream input = (CodedInputStream) obj;
                boolean done = false;
                while (!done) {
                    try {
                        // The tag is the field number times 8 plus the wire type: 10 is field 1
                        // length-delimited and 16 is field 2 varint. 130 is 16 times 8 plus 2, for
                        // the payload bytes, and 138 is 17 times 8 plus 2, for the tag string.
                        int fieldTag = input.A03();
                        if (fieldTag == 0) {
                            done = true;
                        } else if (fieldTag == 10) {
                            String value = input.A0A();
                            this.bitField |= 1;
                            this.name = value;
                        } else if (fieldTag == 16) {
                            int value = input.A02();
                            // only the enum numbers 0, 1 and 2 are known
                            boolean known = value == 0 || value == 1 || value == 2;
                            if (!known) {
                                // Numbers outside 0 to 2 go to A0G under field 2 and leave kind
                                // and bit 2 untouched; for example, 5 is never stored in kind.
                                A0G(2, value);
                            } else {
                                this.bitField |= 2;
                                this.kind = value;
                            }
                        } else if (fieldTag == 130) {
                            this.bitField |= 4;
                            this.payload = input.A08();
                        } else if (fieldTag == 138) {
                            String value = input.A0A();
                            this.bitField |= 8;
                            this.tag = value;
                        } else if (!A0J(fieldTag, input)) {
                            // Unhandled tags go to A0J, and a false result ends parsing.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached before the exception is wrapped in
                        // an unchecked one.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException fgVar = new InvalidProtocolBufferException(e.getMessage());
                        fgVar.unfinishedMessage = this;
                        throw new RuntimeException(fgVar);
                    }
                }
                // Falls through to the return of defaultInstance after the switch.
                break;
            }
            case 3:
                // make immutable
                return null;
            case 4:
                // new mutable instance
                return new ItemMessage2();
            case 5:
                // new builder
                return new ConfigMessageBuilder();
            case 6:
                // default instance
                break;
            case 7:
                // parser
                if (parser == null) {
                    // Double-checked locking, so only one parser is ever published even when
                    // threads race.
                    synchronized (ItemMessage2.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        // Built once at class load, so every case that returns defaultInstance finds it already
        // set.
        ItemMessage2 itemMessage2 = new ItemMessage2();
        defaultInstance = itemMessage2;
        itemMessage2.A0F();
    }
}
