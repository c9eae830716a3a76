/*
 * Holds a protobuf-lite message with a single enum-checked mode field, which is set only for
 * numbers 0 to 2 and tracked by bit 1 of bitField. getSerializedSize caches its result in
 * super.A00, and writeTo emits the same field followed by unknownFields. dynamicMethod covers
 * merging, parsing, instance and builder creation, and a parser built once under the class lock.
 */
package app.message;

import java.io.IOException;

public final class ModeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ModeMessage defaultInstance;
    public static volatile Parser parser;
    /**
     * Only bit 1 is used, and it marks mode as present.
     */
    public int bitField;
    public int mode;

    @Override
    public int getSerializedSize() {
        // A cached size other than -1 is returned without recomputing.
        int i = super.A00;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField & 1) == 1) {
            // With bit 1 clear, only unknownFields add to the size.
            i = 0 + CodedOutputStream.A04(1, this.mode);
        }
        i += this.unknownFields.A00();
        super.A00 = i;
        return i;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        if ((this.bitField & 1) == 1) {
            codedOutputStream.A0H(1, this.mode);
        }
        // Unknown fields kept from parsing are written after mode.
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
                ModeMessage other = (ModeMessage) obj2;
                this.mode = visitor.visitInt((this.bitField & 1) == 1, this.mode, (other.bitField & 1) == 1, other.mode);
                // Only for the merge visitor are the set bits of other added to this one.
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
                        // Tag 8 is field 1 with the varint wire type (1 times 8 plus 0), and zero
                        // ends the input.
                        int tag = input.A03();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            int value = input.A02();
                            // only the enum numbers 0, 1 and 2 are known
                            boolean known = value == 0 || value == 1 || value == 2;
                            if (!known) {
                                // Out-of-range numbers such as 3 go to A0G under field 1 and leave
                                // mode and its bit unchanged.
                                A0G(1, value);
                            } else {
                                this.bitField |= 1;
                                this.mode = value;
                            }
                        } else if (!A0J(tag, input)) {
                            // Other tags go to A0J, and a false result stops the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial result travels with the unchecked wrapper.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException fgVar = new InvalidProtocolBufferException(e.getMessage());
                        fgVar.unfinishedMessage = this;
                        throw new RuntimeException(fgVar);
                    }
                }
                break;
            }
            case 3:
                // make immutable
                return null;
            case 4:
                // new mutable instance
                return new ModeMessage();
            case 5:
                // new builder
                return new ModeMessageBuilder();
            case 6:
                // default instance
                break;
            case 7:
                // parser
                if (parser == null) {
                    // The inner check stops a second parser from being built when two threads pass
                    // the outer check together.
                    synchronized (ModeMessage.class) {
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
        // Built once at class load, before any case can return it.
        ModeMessage modeMessage = new ModeMessage();
        defaultInstance = modeMessage;
        modeMessage.A0F();
    }
}
