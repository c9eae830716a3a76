/*
 * Holds a protobuf-lite message with two byte strings (key and digest), two longs (total and
 * stamp) and two repeated int lists (values as field 3, codes as field 10). The singular fields
 * are tracked by bitField, while a list counts as present when it is non-empty. getSerializedSize
 * stores each list's packed byte count in a memoized field, and writeTo calls it first because it
 * writes those counts as length prefixes. Parsing accepts the lists both as one element per tag
 * and in packed form, copying a frozen list before the first append.
 */
package app.message;

import com.google.protobuf.ByteString;

import java.io.IOException;

public final class StatsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatsMessage defaultInstance;
    public static volatile Parser parser;
    /**
     * Bits: 1 key, 2 total, 4 digest (field 8), 8 stamp (field 9). The lists have no bit.
     */
    public int bitField;
    public long stamp;
    public long total;
    /**
     * Byte count of the packed values, without tag or length. It stays -1 until getSerializedSize
     * runs, and writeTo relies on it having been set.
     */
    public int valuesMemoizedSize = -1;
    /**
     * Same as valuesMemoizedSize but for codes, and written after tag 82.
     */
    public int codesMemoizedSize = -1;
    public ByteString key;
    public IntList values;
    public ByteString digest;
    public IntList codes;

    public StatsMessage() {
        ByteString empty = ByteString.EMPTY;
        this.key = empty;
        // Both lists start as the same shared empty list. Parsing swaps in a mutable copy before
        // adding to a frozen list, so nothing is appended to it in place.
        IntList emptyList = IntArrayList.A02;
        this.values = emptyList;
        this.digest = empty;
        this.codes = emptyList;
    }

    @Override
    public int getSerializedSize() {
        // Once cached, the size and both memoized list counts are returned as first computed; the
        // list counts are set only on that first pass.
        int i = super.A00;
        if (i != -1) {
            return i;
        }
        int size = (this.bitField & 1) == 1 ? CodedOutputStream.computeBytesSize(1, this.key) + 0 : 0;
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.A08(2, this.total);
        }
        int dataSize = 0;
        // Adds each element's own size without a tag, because packed elements share one tag and
        // one length.
        for (int i3 = 0; i3 < ((IntArrayList) this.values).A00; i3++) {
            ((IntArrayList) this.values).A02(i3);
            dataSize += CodedOutputStream.A03(((IntArrayList) this.values).A01[i3]);
        }
        size += dataSize;
        // An empty list adds nothing, not even a tag; this matches the count test in writeTo.
        if (!this.values.isEmpty()) {
            // one tag byte plus the packed length
            size = (size + 1) + CodedOutputStream.A02(dataSize);
        }
        // Saved for writeTo, which writes it as the length right after tag 26.
        this.valuesMemoizedSize = dataSize;
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(8, this.digest);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.A08(9, this.stamp);
        }
        dataSize = 0;
        for (int i3 = 0; i3 < ((IntArrayList) this.codes).A00; i3++) {
            ((IntArrayList) this.codes).A02(i3);
            dataSize += CodedOutputStream.A03(((IntArrayList) this.codes).A01[i3]);
        }
        size += dataSize;
        if (!this.codes.isEmpty()) {
            // Tag 82 (field 10 times 8 plus wire type 2) also fits in one byte, hence the added 1.
            size = (size + 1) + CodedOutputStream.A02(dataSize);
        }
        // writeTo uses this as the length prefix for codes.
        this.codesMemoizedSize = dataSize;
        size += this.unknownFields.A00();
        super.A00 = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        // Must run first, because it fills valuesMemoizedSize and codesMemoizedSize, which the
        // packed headers below depend on.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeBytes(1, this.key);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.A0L(2, this.total);
        }
        if (((IntArrayList) this.values).A00 > 0) {
            // 26 is field 3 times 8 plus wire type 2, the packed form, and the element values
            // follow without per-element tags.
            codedOutputStream.A0E(26);
            codedOutputStream.A0E(this.valuesMemoizedSize);
        }
        for (int i = 0; i < ((IntArrayList) this.values).A00; i++) {
            ((IntArrayList) this.values).A02(i);
            codedOutputStream.A0E(((IntArrayList) this.values).A01[i]);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeBytes(8, this.digest);
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream.A0L(9, this.stamp);
        }
        if (((IntArrayList) this.codes).A00 > 0) {
            // 82 is field 10 times 8 plus 2, the packed header for codes.
            codedOutputStream.A0E(82);
            codedOutputStream.A0E(this.codesMemoizedSize);
        }
        for (int i2 = 0; i2 < ((IntArrayList) this.codes).A00; i2++) {
            ((IntArrayList) this.codes).A02(i2);
            codedOutputStream.A0E(((IntArrayList) this.codes).A01[i2]);
        }
        // Unknown fields go last.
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
                StatsMessage other = (StatsMessage) obj2;
                this.key = visitor.visitByteString((this.bitField & 1) == 1, this.key, (other.bitField & 1) == 1, other.key);
                this.total = visitor.visitLong((this.bitField & 2) == 2, this.total, (other.bitField & 2) == 2, other.total);
                // The lists are handed to the visitor without presence flags.
                this.values = visitor.visitIntList(this.values, other.values);
                this.digest = visitor.visitByteString((this.bitField & 4) == 4, this.digest, (other.bitField & 4) == 4, other.digest);
                this.stamp = visitor.visitLong((this.bitField & 8) == 8, this.stamp, (other.bitField & 8) == 8, other.stamp);
                this.codes = visitor.visitIntList(this.codes, other.codes);
                // The bits of other are added only for the merge visitor.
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
                        // Known tags: 10 key, 16 total, 24 and 26 values, 66 digest (8 times 8
                        // plus 2), 72 stamp, 80 and 82 codes. Each list field is accepted both as
                        // a lone varint and in packed form.
                        int tag = input.A03();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField |= 1;
                            this.key = input.A08();
                        } else if (tag == 16) {
                            this.bitField |= 2;
                            this.total = input.A06();
                        } else if (tag == 24) {
                            IntList list = this.values;
                            // A00 false means frozen, since case 3 sets it that way. Such a list,
                            // including the shared empty one, is copied before anything is
                            // appended.
                            if (!((AbstractProtobufList) list).A00) {
                                list = GeneratedMessageLite.mutableCopy(list);
                                this.values = list;
                            }
                            int value = input.A02();
                            IntArrayList intArrayList = (IntArrayList) list;
                            // Appending at the current count places the value at the end.
                            intArrayList.A03(intArrayList.A00, value);
                        } else if (tag == 26) {
                            // Reads the packed byte length and narrows the stream to it, keeping
                            // the previous limit so it can be restored afterwards.
                            int oldLimit = input.A04(input.A02());
                            // Copies only when elements actually follow, so an empty packed field
                            // leaves the list as it was.
                            if (!((AbstractProtobufList) this.values).A00 && input.A00() > 0) {
                                this.values = GeneratedMessageLite.mutableCopy(this.values);
                            }
                            // Reads elements until the narrowed limit is used up; for example, a
                            // packed length of 3 holding one-byte varints yields three appends.
                            while (input.A00() > 0) {
                                IntArrayList intArrayList = (IntArrayList) this.values;
                                int value = input.A02();
                                intArrayList.A03(intArrayList.A00, value);
                            }
                            // restore the limit that was in place before the packed field
                            input.A03 = oldLimit;
                            input.A0B();
                        } else if (tag == 66) {
                            this.bitField |= 4;
                            this.digest = input.A08();
                        } else if (tag == 72) {
                            this.bitField |= 8;
                            this.stamp = input.A06();
                        } else if (tag == 80) {
                            IntList list = this.codes;
                            if (!((AbstractProtobufList) list).A00) {
                                list = GeneratedMessageLite.mutableCopy(list);
                                this.codes = list;
                            }
                            int value = input.A02();
                            IntArrayList intArrayList = (IntArrayList) list;
                            intArrayList.A03(intArrayList.A00, value);
                        } else if (tag == 82) {
                            // Same packed handling for codes (field 10): narrow the limit, copy if
                            // frozen and non-empty, append until the limit, then restore it.
                            int oldLimit = input.A04(input.A02());
                            if (!((AbstractProtobufList) this.codes).A00 && input.A00() > 0) {
                                this.codes = GeneratedMessageLite.mutableCopy(this.codes);
                            }
                            while (input.A00() > 0) {
                                IntArrayList intArrayList = (IntArrayList) this.codes;
                                int value = input.A02();
                                intArrayList.A03(intArrayList.A00, value);
                            }
                            input.A03 = oldLimit;
                            input.A0B();
                        } else if (!A0J(tag, input)) {
                            // Unhandled tags go to A0J, and a false result ends parsing.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached before the unchecked wrap.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException iOException = new InvalidProtocolBufferException(e.getMessage());
                        iOException.unfinishedMessage = this;
                        throw new RuntimeException(iOException);
                    }
                }
                break;
            }
            // Only the two lists need freezing here; once frozen, any later append in case 2 works
            // on a fresh copy.
            case 3:
                // make immutable: freeze both repeated fields
                ((AbstractProtobufList) this.values).A00 = false;
                ((AbstractProtobufList) this.codes).A00 = false;
                return null;
            case 4:
                // new mutable instance
                return new StatsMessage();
            case 5:
                // new builder
                return new StatsMessageBuilder();
            case 6:
                // default instance
                break;
            case 7:
                // parser
                if (parser == null) {
                    // The inner check keeps a single parser when threads race past the outer one.
                    synchronized (StatsMessage.class) {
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
        // Built once at class load, and its constructor gives it the shared empty lists.
        StatsMessage statsMessage = new StatsMessage();
        defaultInstance = statsMessage;
        statsMessage.A0F();
    }
}
