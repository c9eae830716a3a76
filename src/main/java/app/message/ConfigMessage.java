/*
 * Holds a protobuf-lite message with a label string, a nested ConfigEntry, an enum-checked mode
 * and a boolean, each guarded by a bit in bitField. getSerializedSize and writeTo handle the same
 * set bits in field order 1 to 4 and then append unknownFields, so the two must stay in step.
 * dynamicMethod dispatches by ordinal to merging, stream parsing, instance and builder creation,
 * and a parser that is built once and shared.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created once in the static block and returned by several dynamicMethod cases; it is also
     * used in place of a null nested value when sizing and writing.
     */
    public static final ConfigMessage defaultInstance;
    /**
     * Built lazily under the class lock in case 7; volatile so the unlocked first read sees a
     * fully built parser.
     */
    public static volatile Parser parser;
    /**
     * Presence bits: 1 label, 2 nested, 4 mode, 8 enabled. A field is sized, written and merged as
     * present only when its bit is set.
     */
    public int bitField;
    public boolean enabled;
    public String label = "";
    public ConfigEntry nested;
    public int mode;

    @Override
    public int getSerializedSize() {
        // super.A00 caches the size: -1 means not yet computed, and any other value is returned
        // without recomputing.
        int i = super.A00;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField & 1) == 1) {
            i = CodedOutputStream.computeStringSize(1, this.label) + 0;
        }
        if ((this.bitField & 2) == 2) {
            ConfigEntry configEntry = this.nested;
            // A set bit with a null nested is sized as the default ConfigEntry, which matches what
            // writeTo emits.
            if (configEntry == null) {
                configEntry = ConfigEntry.defaultInstance;
            }
            i += CodedOutputStream.computeMessageSize(2, configEntry);
        }
        if ((this.bitField & 4) == 4) {
            i += CodedOutputStream.A04(3, this.mode);
        }
        if ((this.bitField & 8) == 8) {
            // Only field number 4 is passed, so the enabled value itself plays no part in the
            // size.
            i += CodedOutputStream.A00(4);
        }
        i += this.unknownFields.A00();
        // Caches the total so later calls return it at once.
        super.A00 = i;
        return i;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) {
        // Fields go out in ascending number under the same conditions as getSerializedSize, so the
        // cached size matches the bytes written.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeString(1, this.label);
        }
        if ((this.bitField & 2) == 2) {
            ConfigEntry configEntry = this.nested;
            if (configEntry == null) {
                configEntry = ConfigEntry.defaultInstance;
            }
            codedOutputStream.writeMessage(2, configEntry);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.A0H(3, this.mode);
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream.writeBool(4, this.enabled);
        }
        // Unknown fields kept during parsing are written last, after the known ones.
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
                ConfigMessage other = (ConfigMessage) obj2;
                // Each scalar is passed with both presence flags, so the visitor can choose which
                // side's value to keep.
                this.label = visitor.visitString((this.bitField & 1) == 1, this.label, (other.bitField & 1) == 1, other.label);
                // The nested message is merged without presence flags; the visitor gets both
                // references, either of which may be null.
                this.nested = (ConfigEntry) visitor.visitMessage(this.nested, other.nested);
                this.mode = visitor.visitInt((this.bitField & 4) == 4, this.mode, (other.bitField & 4) == 4, other.mode);
                this.enabled = visitor.visitBoolean((this.bitField & 8) == 8, this.enabled, (other.bitField & 8) == 8, other.enabled);
                // Presence bits are united only for the merge visitor; with any other visitor
                // bitField is left as it was.
                if (visitor == MergeFromVisitor.A00) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                // merge from a serialized stream
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type: 10 is field 1
                        // length-delimited, 18 field 2 length-delimited, 24 field 3 varint and 32
                        // field 4 varint. Zero marks the end of input.
                        int tag = input.A03();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            String value = input.A0A();
                            this.bitField |= 1;
                            this.label = value;
                        } else if (tag == 18) {
                            ConfigEntryBuilder configEntryBuilder = null;
                            // If field 2 was already read, the earlier value goes into a builder
                            // and the new one is merged into it, so repeated occurrences combine
                            // instead of replacing each other.
                            if ((this.bitField & 2) == 2) {
                                configEntryBuilder = (ConfigEntryBuilder) this.nested.AWj();
                            }
                            this.nested = (ConfigEntry) input.readMessage(ConfigEntry.defaultInstance.A0C(), extensionRegistry);
                            if (configEntryBuilder != null) {
                                configEntryBuilder.A03(this.nested);
                                this.nested = (ConfigEntry) configEntryBuilder.A00();
                            }
                            this.bitField |= 2;
                        } else if (tag == 24) {
                            int value = input.A02();
                            // A number ModeMap does not recognise is passed to A0G under field 3
                            // instead of being stored, so mode and bit 4 stay unchanged.
                            if (ModeMap.forNumber(value) == null) {
                                A0G(3, value);
                            } else {
                                this.bitField |= 4;
                                this.mode = value;
                            }
                        } else if (tag == 32) {
                            this.bitField |= 8;
                            this.enabled = input.A0F();
                        } else if (!A0J(tag, input)) {
                            // Any tag not handled above goes to A0J, and a false result stops the
                            // loop even if input remains.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, which is wrapped
                        // unchecked because dynamicMethod declares no checked exceptions.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures are first converted to the protobuf exception type,
                        // so callers see one kind of cause.
                        InvalidProtocolBufferException fgVar = new InvalidProtocolBufferException(e.getMessage());
                        fgVar.unfinishedMessage = this;
                        throw new RuntimeException(fgVar);
                    }
                }
                // Breaking here falls through to the return of defaultInstance after the switch.
                break;
            }
            case 3:
                // make immutable
                return null;
            case 4:
                // new mutable instance
                return new ConfigMessage();
            case 5:
                // new builder
                return new ConfigBuilder();
            case 6:
                // default instance
                break;
            case 7:
                // parser
                if (parser == null) {
                    // Double-checked locking: the outer check skips the lock once a parser exists,
                    // and the inner one stops two threads from each building one.
                    synchronized (ConfigMessage.class) {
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
        // The default instance is built once at class load, before any dynamicMethod call can
        // return it.
        ConfigMessage configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        configMessage.A0F();
    }
}
