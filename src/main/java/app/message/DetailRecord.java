/*
 * Holds a record of seven optional strings, a repeated string list (tags), a repeated message list
 * (links) and one nested DetailInfo, and converts it to and from the protocol buffers wire format.
 * dynamicMethod dispatches on the ordinal of MethodToInvoke to return shared instances, merge
 * another record through a Visitor, parse from a CodedInputStream, freeze the lists, or lazily
 * build one shared parser. getSerializedSize and writeTo walk the same fields in field-number
 * order, and each singular field is gated by its bit in bitField. The shared defaultInstance is
 * made immutable when the class loads.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class DetailRecord extends AbstractMessageLite implements MessageLiteOrBuilder {
    public static volatile Parser parser;
    public static final DetailRecord defaultInstance = new DetailRecord();
    /**
     * Presence bits for singular fields: 1 title, 2 subtitle, 4 url, 8 summary, 16 category, 32
     * language, 64 details. tags and links have no bit and are written whenever non-empty. A
     * singular field assigned without setting its bit is neither sized nor written.
     */
    public int bitField;
    public String title;
    public String subtitle;
    public ProtobufList tags;
    public String url;
    public String summary;
    public ProtobufList links;
    public String category;
    public String language;
    public DetailInfo details;

    public DetailRecord() {
        title = "";
        subtitle = "";
        tags = EmptyList.EMPTY;
        url = "";
        summary = "";
        links = EmptyList.EMPTY;
        category = "";
        language = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases 0 and 6 return the shared default, case 4 a new empty record and case 5 a new
        // ThemeBuilder; any ordinal without a case throws UnsupportedOperationException.
        switch(method.ordinal()) {
            case 0:
                return defaultInstance;

            case 1:
                Visitor visitor = (Visitor) arg0;
                DetailRecord other = (DetailRecord) arg1;
                // Each string is visited with both records' presence bits so the visitor can
                // choose which side wins; lists and details carry no bits and are passed as values
                // only.
                title = visitor.visitString((bitField & 1) == 1, title, (other.bitField & 1) == 1, other.title);
                subtitle = visitor.visitString((bitField & 2) == 2, subtitle, (other.bitField & 2) == 2, other.subtitle);
                tags = visitor.visitList(tags, other.tags);
                url = visitor.visitString((bitField & 4) == 4, url, (other.bitField & 4) == 4, other.url);
                summary = visitor.visitString((bitField & 8) == 8, summary, (other.bitField & 8) == 8, other.summary);
                links = visitor.visitList(links, other.links);
                category = visitor.visitString((bitField & 16) == 16, category, (other.bitField & 16) == 16, other.category);
                language = visitor.visitString((bitField & 32) == 32, language, (other.bitField & 32) == 32, other.language);
                details = (DetailInfo) visitor.visitMessage(details, other.details);
                // Only the merge visitor ORs in the other record's bits, so a field present only
                // in other, such as url with bit 4, becomes marked present here.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;

            case 7:
                if (parser == null) {
                    // Double-checked locking: the outer check skips the lock once the parser
                    // exists, and the inner check stops two racing threads from each building one.
                    synchronized (DetailRecord.class) { if (parser == null) { parser = new DefaultInstanceBasedParser(defaultInstance); } } }
                return parser;

            // Clears the mutable flag on both lists. The parse case checks that flag and swaps a
            // frozen list for AbstractMessageLite.mutableCopy before adding, so a frozen list is
            // not appended to in place.
            case 3:
                ((ProtobufArrayList) tags).mutable = false;
                ((ProtobufArrayList) links).mutable = false;
                return null;

            case 2:
                CodedInputStream reader = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, ORed with the wire
                        // type: 26 is (3 << 3) | 2, field 3, appended to tags, and 74 is field 9.
                        // A repeated string overwrites the earlier value, so the last one wins; a
                        // repeated field 9 is merged into the existing details through its builder
                        // when bit 64 is already set. Tag 0 ends the input, and a false result
                        // from parseUnknownField also stops the loop.
                        int rawTag = reader.readTag();
                        if (rawTag == 0) { done = true; }
                        else if (rawTag == 10) { String value = reader.readString(); bitField |= 1; title = value; }
                        else if (rawTag == 18) { String value = reader.readString(); bitField |= 2; subtitle = value; }
                        else if (rawTag == 26) { String value = reader.readString(); ProtobufList list = tags; if (!((ProtobufArrayList) list).mutable) { list = AbstractMessageLite.mutableCopy(list); tags = list; } ((ProtobufArrayList) list).add(value); }
                        else if (rawTag == 34) { String value = reader.readString(); bitField |= 4; url = value; }
                        else if (rawTag == 42) { String value = reader.readString(); bitField |= 8; summary = value; }
                        else if (rawTag == 50) { ProtobufList list = links; if (!((ProtobufArrayList) list).mutable) { list = AbstractMessageLite.mutableCopy(list); links = list; } SyncItem item = reader.readMessage(LinkEntry.defaultInstance.getParserForType(), registry); ((ProtobufArrayList) list).add(item); }
                        else if (rawTag == 58) { String value = reader.readString(); bitField |= 16; category = value; }
                        else if (rawTag == 66) { String value = reader.readString(); bitField |= 32; language = value; }
                        else if (rawTag == 74) { Builder builder = null; if ((bitField & 64) == 64) { builder = (Builder) details.toBuilder(); } details = (DetailInfo) reader.readMessage(DetailInfo.defaultInstance.getParserForType(), registry); if (builder != null) { builder.mergeFrom(details); details = (DetailInfo) builder.buildPartial(); } bitField |= 64; }
                        else if (!parseUnknownField(rawTag, reader)) { done = true; }
                    } catch (InvalidProtocolBufferException e) { e.unfinishedMessage = this; throw new RuntimeException(e); } catch (IOException e) { InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage()); ex.unfinishedMessage = this; throw new RuntimeException(ex); }
                }
                // The method then falls through to the final return, so the caller receives
                // defaultInstance; the parsed values are in this instance.
                break;

            case 5:
                return new ThemeBuilder();

            case 4:
                return new DetailRecord();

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

        if ((bitField & 1) == 1) size += CodedOutputStream.computeStringSize(1, title);
        if ((bitField & 2) == 2) size += CodedOutputStream.computeStringSize(2, subtitle);
        int tagSize = 0;
        for (int i = 0; i < tags.size(); i++) tagSize += CodedOutputStream.computeStringSizeNoTag((String) tags.get(i));
        // Each tags element adds one tag byte because tag 26 fits in a single varint byte. For
        // ["ab", "c"]: no-tag sizes 1+2 and 1+1 give tagSize 5, plus 2 tag bytes, 7 in total.
        size += tagSize + tags.size();
        if ((bitField & 4) == 4) size += CodedOutputStream.computeStringSize(4, url);
        if ((bitField & 8) == 8) size += CodedOutputStream.computeStringSize(5, summary);
        for (int i = 0; i < links.size(); i++) { size += CodedOutputStream.computeMessageSize(6, (SyncItem) links.get(i)); }
        if ((bitField & 16) == 16) size += CodedOutputStream.computeStringSize(7, category);
        if ((bitField & 32) == 32) size += CodedOutputStream.computeStringSize(8, language);
        if ((bitField & 64) == 64) { size += CodedOutputStream.computeMessageSize(9, details == null ? DetailInfo.defaultInstance : details); }

        size += unknownFields.getSerializedSize();
        super.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream out) {
        if ((bitField & 1) == 1) out.writeString(1, title);
        if ((bitField & 2) == 2) out.writeString(2, subtitle);
        for (int i = 0; i < tags.size(); i++) out.writeString(3, (String) tags.get(i));
        if ((bitField & 4) == 4) out.writeString(4, url);
        if ((bitField & 8) == 8) out.writeString(5, summary);
        for (int i = 0; i < links.size(); i++) out.writeMessage(6, (SyncItem) links.get(i));
        if ((bitField & 16) == 16) out.writeString(7, category);
        if ((bitField & 32) == 32) out.writeString(8, language);
        if ((bitField & 64) == 64) out.writeMessage(9, details == null ? DetailInfo.defaultInstance : details);
        unknownFields.writeTo(out);
    }

    static { defaultInstance.makeImmutable(); }
}
