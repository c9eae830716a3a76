/*
 * Holds a named list: an optional name string, a repeated list of item messages, and an optional
 * nested options message at field 17, and converts it to and from the protocol buffers wire
 * format. dynamicMethod dispatches on the ordinal of MethodToInvoke to merge, parse, freeze the
 * list or lazily build a shared parser. getSerializedSize and writeTo emit the fields in order: 1,
 * then 2, then 17.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class TagList extends AbstractMessageLite implements MessageLiteOrBuilder {
    public static volatile Parser parser;
    public static final TagList defaultInstance = new TagList();
    /**
     * Presence bits: 1 for name and 2 for options; items has no bit and is written whenever
     * non-empty.
     */
    public int bitField;
    public String name;
    public ProtobufList items;
    public ItemMessage options;

    public TagList() {
        name = "";
        items = EmptyList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                Visitor visitor = (Visitor) arg0;
                TagList other = (TagList) arg1;
                name = visitor.visitString((bitField & 1) == 1, name, (other.bitField & 1) == 1, other.name);
                items = visitor.visitList(items, other.items);
                options = (ItemMessage) visitor.visitMessage(options, other.options);
                // Only the merge visitor adds the other list's bits, so a name or options set only
                // in other becomes marked present here.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            case 7:
                if (parser == null) {
                    synchronized (TagList.class) { if (parser == null) { parser = new DefaultInstanceBasedParser(defaultInstance); } } }
                return parser;
            // Clears the mutable flag on items; the parse case then copies the list before adding,
            // so a frozen list is not changed in place.
            case 3:
                ((ProtobufArrayList) items).mutable = false;
                return null;
            case 2:
                CodedInputStream reader = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are (field << 3) | wire type: 10 is field 1, 18 is field 2, and 138
                        // is (17 << 3) | 2, field 17. Because 138 exceeds 127, it takes two varint
                        // bytes on the wire.
                        int rawTag = reader.readTag();
                        if (rawTag == 0) {
                            done = true;
                        } else if (rawTag == 10) {
                            String value = reader.readString();
                            bitField |= 1;
                            name = value;
                        } else if (rawTag == 18) {
                            ProtobufList list = items;
                            if (!((ProtobufArrayList) list).mutable) { list = AbstractMessageLite.mutableCopy(list); items = list; }
                            SyncItem item = reader.readMessage(ItemEntry.defaultInstance.getParserForType(), registry);
                            ((ProtobufArrayList) list).add(item);
                        } else if (rawTag == 138) {
                            Builder builder = null;
                            // A second options field is merged into the first through a builder
                            // when bit 2 is already set, rather than replacing it.
                            if ((bitField & 2) == 2) { builder = (Builder) options.toBuilder(); }
                            options = (ItemMessage) reader.readMessage(ItemMessage.defaultInstance.getParserForType(), registry);
                            if (builder != null) { builder.mergeFrom(options); options = (ItemMessage) builder.buildPartial(); }
                            bitField |= 2;
                        } else if (!parseUnknownField(rawTag, reader)) {
                            done = true; }
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e); }
                    catch (IOException e) {
                        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                        ex.unfinishedMessage = this;
                        throw new RuntimeException(ex); }
                }
                // Falls through to the final return, so the caller receives defaultInstance rather
                // than this parsed list.
                break;
            case 5:
                return new RegionBuilder();
            case 4:
                return new TagList();
            case 6:
                return defaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public int getSerializedSize() {
        int size = super.memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;

        if ((bitField & 1) == 1) size += CodedOutputStream.computeStringSize(1, name);
        for (int i = 0; i < items.size(); i++) { size += CodedOutputStream.computeMessageSize(2, (SyncItem) items.get(i)); }
        // A null options with bit 2 set is sized as ItemMessage.defaultInstance, matching what
        // writeTo emits.
        if ((bitField & 2) == 2) { size += CodedOutputStream.computeMessageSize(17, options == null ? ItemMessage.defaultInstance : options); }

        size += unknownFields.getSerializedSize();
        super.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream out) {
        if ((bitField & 1) == 1) { out.writeString(1, name); }
        for (int i = 0; i < items.size(); i++) out.writeMessage(2, (SyncItem) items.get(i));
        if ((bitField & 2) == 2) { out.writeMessage(17, options == null ? ItemMessage.defaultInstance : options); }
        unknownFields.writeTo(out);
    }

    static { defaultInstance.makeImmutable(); }
}
