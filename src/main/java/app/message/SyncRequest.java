/*
 * Holds a request of nine singular fields (a cursor, an enum status, a sequence number, a
 * timestamp and six nested messages) and converts it to and from the protocol buffers wire format.
 * dynamicMethod dispatches on the ordinal of MethodToInvoke for the shared default, merging
 * through a Visitor, parsing, and lazy creation of one shared parser. Parsing sets a bit in
 * bitField for each field it reads; getSerializedSize and writeTo emit only the fields whose bits
 * are set, in field-number order, followed by any unknown fields kept from parsing. The size is
 * cached in memoizedSerializedSize.
 */
package app.message;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class SyncRequest extends AbstractMessageLite implements MessageLiteOrBuilder {
    public static volatile Parser parser;
    public static final SyncRequest defaultInstance = new SyncRequest();
    /**
     * Presence bits: 1 cursor, 2 status, 4 sequence, 8 timestamp, 16 location, 32 config, 64
     * header, 128 session, 256 profile, 512 settings. Bits differ from field numbers; for example,
     * settings is field 11 but bit 512. With no constructor, message fields start null and numbers
     * start at 0 until parsing or merging fills them.
     */
    public int bitField;
    public CursorInfo cursor;
    public int status;
    public int sequence;
    public long timestamp;
    public GeoLocation location;
    public AppConfig config;
    public RequestHeader header;
    public SessionInfo session;
    public UserProfile profile;
    public ModeMessage settings;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases 0 and 6 return the shared default, case 4 a new empty request and case 5 a new
        // ModeBuilder; any ordinal without a case throws UnsupportedOperationException.
        switch(method.ordinal()) {
            case 0:
                return defaultInstance;

            case 1:
                Visitor visitor = (Visitor) arg0;
                SyncRequest other = (SyncRequest) arg1;
                // Nested messages are visited without presence bits, while status, sequence and
                // timestamp pass both sides' bits so the visitor can decide which value is kept.
                cursor = (CursorInfo) visitor.visitMessage(cursor, other.cursor);
                status = visitor.visitInt((bitField & 2) == 2, status, (other.bitField & 2) == 2, other.status);
                sequence = visitor.visitInt((bitField & 4) == 4, sequence, (other.bitField & 4) == 4, other.sequence);
                timestamp = visitor.visitLong((bitField & 8) == 8, timestamp, (other.bitField & 8) == 8, other.timestamp);
                location = (GeoLocation) visitor.visitMessage(location, other.location);
                config = (AppConfig) visitor.visitMessage(config, other.config);
                header = (RequestHeader) visitor.visitMessage(header, other.header);
                session = (SessionInfo) visitor.visitMessage(session, other.session);
                profile = (UserProfile) visitor.visitMessage(profile, other.profile);
                settings = (ModeMessage) visitor.visitMessage(settings, other.settings);
                // Only the merge visitor ORs in the other request's bits, so a field present only
                // in other becomes marked present here and is then written.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;

            case 7:
                if (parser == null) {
                    // Double-checked locking on the volatile parser: the first check avoids the
                    // lock after creation, and the second stops two threads from each creating
                    // one.
                    synchronized (SyncRequest.class) { if (parser == null) { parser = new DefaultInstanceBasedParser(defaultInstance); } } }
                return parser;

            // No repeated fields exist here, so there are no lists to freeze, and the case returns
            // null.
            case 3:
                return null;

            case 2:
                CodedInputStream reader = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Case labels are raw tags, (field << 3) | wire type, listed out of field
                        // order. 16 is (2 << 3) | 0, varint field 2; 74 is (9 << 3) | 2,
                        // length-delimited field 9 (session); 10 is field 1 (cursor). Tag 0 ends
                        // the input.
                        int rawTag = reader.readTag();
                        switch (rawTag) {
                            case 0: done = true; break;
                            case 16: {
                                int value = reader.readInt32();
                                // Unknown enum numbers are kept as unknown varint fields.
                                if (SyncStatus.forNumber(value) == null) {
                                    // Neither status nor bit 2 changes, so for example a value of
                                    // 99 with no matching SyncStatus survives only in the unknown
                                    // fields and is written back by unknownFields.writeTo.
                                    mergeVarintField(2, value); break;
                                }
                                bitField |= 2;
                                status = value;
                                break;
                            }
                            case 32: {
                                bitField |= 4;
                                sequence = reader.readInt32();
                                break;
                            }
                            case 40: {
                                bitField |= 8;
                                timestamp = reader.readInt64();
                                break;
                            }
                            case 74: {
                                // If session was already read (bit 128), the new occurrence is
                                // merged into the old one through a builder rather than replacing
                                // it. The other nested-message cases follow the same pattern with
                                // their own bits.
                                Builder builder = null;
                                if ((bitField & 128) == 128) { builder = (Builder) session.toBuilder(); }
                                session = (SessionInfo) reader.readMessage(SessionInfo.defaultInstance.getParserForType(), registry);
                                if (builder != null) { builder.mergeFrom(session); session = (SessionInfo) builder.buildPartial(); }
                                bitField |= 128;
                                break;
                            }
                            case 82: {
                                Builder builder = null;
                                if ((bitField & 256) == 256) { builder = (Builder) profile.toBuilder(); }
                                profile = (UserProfile) reader.readMessage(UserProfile.defaultInstance.getParserForType(), registry);
                                if (builder != null) { builder.mergeFrom(profile); profile = (UserProfile) builder.buildPartial(); }
                                bitField |= 256;
                                break;
                            }
                            case 66: {
                                Builder builder = null;
                                if ((bitField & 64) == 64) { builder = (Builder) header.toBuilder(); }
                                header = (RequestHeader) reader.readMessage(RequestHeader.defaultInstance.getParserForType(), registry);
                                if (builder != null) { builder.mergeFrom(header); header = (RequestHeader) builder.buildPartial(); }
                                bitField |= 64;
                                break;
                            }
                            case 90: {
                                Builder builder = null;
                                if ((bitField & 512) == 512) { builder = (Builder) settings.toBuilder(); }
                                settings = (ModeMessage) reader.readMessage(ModeMessage.defaultInstance.getParserForType(), registry);
                                if (builder != null) { builder.mergeFrom(settings); settings = (ModeMessage) builder.buildPartial(); }
                                bitField |= 512;
                                break;
                            }
                            case 50: {
                                Builder builder = null;
                                if ((bitField & 16) == 16) { builder = (Builder) location.toBuilder(); }
                                location = (GeoLocation) reader.readMessage(GeoLocation.defaultInstance.getParserForType(), registry);
                                if (builder != null) { builder.mergeFrom(location); location = (GeoLocation) builder.buildPartial(); }
                                bitField |= 16;
                                break;
                            }
                            case 10: {
                                Builder builder = null;
                                if ((bitField & 1) == 1) { builder = (Builder) cursor.toBuilder(); }
                                cursor = (CursorInfo) reader.readMessage(CursorInfo.defaultInstance.getParserForType(), registry);
                                if (builder != null) { builder.mergeFrom(cursor); cursor = (CursorInfo) builder.buildPartial(); }
                                bitField |= 1;
                                break;
                            }
                            case 58: {
                                Builder builder = null;
                                if ((bitField & 32) == 32) { builder = (Builder) config.toBuilder(); }
                                config = (AppConfig) reader.readMessage(AppConfig.defaultInstance.getParserForType(), registry);
                                if (builder != null) { builder.mergeFrom(config); config = (AppConfig) builder.buildPartial(); }
                                bitField |= 32;
                                break;
                            }
                            default: {
                                // A false result from parseUnknownField ends the loop; otherwise
                                // the unknown field is kept and parsing continues.
                                if (!parseUnknownField(rawTag, reader)) { done = true; }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled request is attached as unfinishedMessage before
                        // wrapping, so fields read before the failure stay reachable from the
                        // exception.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e); }
                    catch (IOException e) {
                        // An IOException is turned into an InvalidProtocolBufferException carrying
                        // its message, so callers see one wrapped exception type for both
                        // failures.
                        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                        ex.unfinishedMessage = this;
                        throw new RuntimeException(ex);
                    }
                }
                // Falls through to the final return, so the caller receives defaultInstance, not
                // this parsed instance.
                break;

            case 5:
                return new ModeBuilder();

            case 4:
                return new SyncRequest();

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
        // A cached value of -1 means not yet computed; any other value is returned without
        // rescanning the fields.
        if (size != -1) return size;
        size = 0;

        if ((bitField & 1) == 1) {
            // A null cursor with bit 1 set is sized as CursorInfo.defaultInstance, the same
            // substitution writeTo makes, so the computed size matches the bytes actually written.
            size += CodedOutputStream.computeMessageSize(1, cursor == null ? CursorInfo.defaultInstance : cursor);
        }
        if ((bitField & 2) == 2) size += CodedOutputStream.computeInt32Size(2, status);
        if ((bitField & 4) == 4) size += CodedOutputStream.computeUInt32Size(4, sequence);
        if ((bitField & 8) == 8) size += CodedOutputStream.computeInt64Size(5, timestamp);
        if ((bitField & 16) == 16) size += CodedOutputStream.computeMessageSize(6, location == null ? GeoLocation.defaultInstance : location);
        if ((bitField & 32) == 32) size += CodedOutputStream.computeMessageSize(7, config == null ? AppConfig.defaultInstance : config);
        if ((bitField & 64) == 64) size += CodedOutputStream.computeMessageSize(8, header == null ? RequestHeader.defaultInstance : header);
        if ((bitField & 128) == 128) size += CodedOutputStream.computeMessageSize(9, session == null ? SessionInfo.defaultInstance : session);
        if ((bitField & 256) == 256) size += CodedOutputStream.computeMessageSize(10, profile == null ? UserProfile.defaultInstance : profile);
        if ((bitField & 512) == 512) size += CodedOutputStream.computeMessageSize(11, settings == null ? ModeMessage.defaultInstance : settings);

        // Unknown fields kept from parsing, such as an unmatched status, count toward the size
        // because writeTo emits them last.
        size += unknownFields.getSerializedSize();
        super.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream out) {
        // The fields written here and their null substitutions must match getSerializedSize line
        // for line, or the cached size would disagree with the output.
        if ((bitField & 1) == 1) { out.writeMessage(1, cursor == null ? CursorInfo.defaultInstance : cursor); }
        if ((bitField & 2) == 2) { out.writeInt32(2, status); }
        if ((bitField & 4) == 4) { out.writeUInt32(4, sequence); }
        if ((bitField & 8) == 8) { out.writeInt64(5, timestamp); }
        if ((bitField & 16) == 16) { out.writeMessage(6, location == null ? GeoLocation.defaultInstance : location); }
        if ((bitField & 32) == 32) { out.writeMessage(7, config == null ? AppConfig.defaultInstance : config); }
        if ((bitField & 64) == 64) { out.writeMessage(8, header == null ? RequestHeader.defaultInstance : header); }
        if ((bitField & 128) == 128) { out.writeMessage(9, session == null ? SessionInfo.defaultInstance : session); }
        if ((bitField & 256) == 256) { out.writeMessage(10, profile == null ? UserProfile.defaultInstance : profile); }
        if ((bitField & 512) == 512) { out.writeMessage(11, settings == null ? ModeMessage.defaultInstance : settings); }
        unknownFields.writeTo(out);
    }

    static { defaultInstance.makeImmutable(); }
}
