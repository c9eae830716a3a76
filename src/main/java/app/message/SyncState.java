/*
 * Holds one record of sync state as a protocol-buffer lite message, with scalar, string, byte,
 * enum, nested-message and repeated fields that it reads from and writes to the wire format. A
 * single dynamicMethod dispatcher does the heavy work: the initialization check, merging through a
 * visitor, parsing from a CodedInputStream, freezing lists, and creating instances, builders and
 * the parser. The bitField0 mask is the shared state: parsing and merging set its bits, and
 * getSerializedSize and writeTo read them to decide which singular fields go on the wire. Repeated
 * fields have no presence bits and are sent whenever they hold elements. getSerializedSize and
 * writeTo must visit fields in the same ascending field-number order so that the computed size
 * matches the bytes written.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Extends the lite message base, which supplies toBuilder, makeImmutable, mergeVarintField,
 * parseUnknownField and the unknownFields store that this class calls into.
 */
public final class SyncState extends AbstractMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared empty message, built in the static initializer and then frozen; newBuilder, the
     * parser and getInstance all start from it.
     */
    public static final SyncState DEFAULT_INSTANCE;
    /**
     * Created lazily in case 7 under double-checked locking. volatile makes a fully built parser
     * visible to threads that skip the synchronized block.
     */
    public static volatile Parser PARSER;
    /**
     * Presence mask for singular fields, one bit each: 1 for mUid, 2 for mMetadata, 4 for
     * mCreatedTime, and so on up to 268435456 (1 << 28) for mSecondary. Repeated lists such as
     * mName and mAlias take no bit.
     */
    public int bitField0;
    public boolean mArchived_;
    public boolean mStarred_;
    /**
     * Repeated string field 28. It starts as the shared empty list and is copied into a mutable
     * list the first time parsing adds to it.
     */
    public ProtobufList mAlias;
    public boolean mArchived;
    /**
     * Raw enum number for field 4. The constructor sets it to 1, and parsing stores only numbers
     * that SyncMode.forNumber recognises.
     */
    public int mMode;
    public String mTitle;
    public boolean mDeleted;
    public String mDescription;
    public int mSequence;
    public long mExpireTime;
    public SyncKey mSecondary;
    public boolean mEnabled;
    public boolean mPinned;
    public String mToken;
    public long mTimestampMs;
    public boolean mVisible;
    /**
     * Raw enum number for field 36. Parsing accepts only 0 through 3; any other value goes to the
     * unknown fields.
     */
    public int mTransport;
    public PaymentTransaction mPrimaryRef;
    public PaymentTransaction mSecondaryRef;
    public ByteString mEncoding;
    public SyncKey mPrimary;
    public ProtobufList mSyncEntry;
    public CursorInfo mUid;
    /**
     * Tri-state cache for the initialization check: -1 not yet computed, 0 known uninitialized, 1
     * known initialized. Case 0 writes it only when asked to memoize.
     */
    public byte memoizedIsInitialized = -1;
    public boolean mMuted;
    public ProtobufList mSyncExtra;
    public boolean mLocked;
    /**
     * Raw enum number for field 24. getKind maps it back to CallType and falls back to UNKNOWN for
     * numbers it does not recognise.
     */
    public int mKind;
    public int mVersion;
    public long mCreatedTime;
    public SyncSettings mSettings;
    public Metadata mMetadata;
    public ProtobufList mName;
    public SyncDetail mSyncDetail;

    /**
     * Gives the non-zero defaults. Primitives not set here keep Java's zero values, and every
     * presence bit starts clear.
     */
    public SyncState() {
        // All four repeated fields share one empty list. Parsing checks isMutable before adding,
        // so this shared instance is never written to.
        ProtobufList emptyProtobufList = EmptyList.INSTANCE;
        this.mName = emptyProtobufList;
        this.mAlias = emptyProtobufList;
        // The default for mMode is 1, not 0. A message whose bit 8 is clear still reports mode 1
        // from this field.
        this.mMode = 1;
        this.mTitle = "";
        this.mDescription = "";
        this.mEncoding = ByteString.EMPTY;
        this.mToken = "";
        this.mSyncEntry = emptyProtobufList;
        this.mSyncExtra = emptyProtobufList;
    }

    /**
     * Builds from the frozen default instance. The cast assumes that toBuilder, through case 5,
     * returns a SyncStateBuilder.
     */
    public static SyncStateBuilder newBuilder() {
        return (SyncStateBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinal selects the operation: 0 initialization check, 1 merge, 2 parse, 3 freeze, 4
        // new instance, 5 new builder, 6 no-op, 7 parser. Cases that break instead of returning
        // fall through to the DEFAULT_INSTANCE return at the end.
        switch (method.ordinal()) {
            case 0: {
                // Initialization check; arg0 tells whether the result is memoized.
                byte isInitialized = this.memoizedIsInitialized;
                // A non-null result means initialized. DEFAULT_INSTANCE serves only as a non-null
                // marker here, and null means not initialized.
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg0 must be a Boolean. Only when it is true do the checks below cache their
                // answer in memoizedIsInitialized.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // The mUid field (bit 1) is required. Without it the message is uninitialized
                // whatever else is set.
                if ((this.bitField0 & 1) != 1) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                }
                // Every element of mSyncEntry must also report itself initialized. One failing
                // element makes the whole message uninitialized, and an empty list passes.
                for (int i = 0; i < this.mSyncEntry.size(); i++) {
                    if (!((AbstractMessageLite) this.mSyncEntry.get(i)).isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // Merge with another instance through the visitor.
                Visitor visitor = (Visitor) arg0;
                // arg1 is the other message of the same type. Its values are combined into this
                // one, and this is returned.
                SyncState other = (SyncState) arg1;
                // Nested messages go to visitMessage without presence flags, so the visitor
                // decides how to combine a null or default value with the other side.
                this.mUid = (CursorInfo) visitor.visitMessage(this.mUid, other.mUid);
                this.mMetadata = (Metadata) visitor.visitMessage(this.mMetadata, other.mMetadata);
                // Each scalar passes the presence bit of both sides, so the visitor can tell an
                // explicitly set zero or empty value from an unset one.
                this.mCreatedTime = visitor.visitLong((this.bitField0 & 4) == 4, this.mCreatedTime, (other.bitField0 & 4) == 4, other.mCreatedTime);
                this.mMode = visitor.visitInt((this.bitField0 & 8) == 8, this.mMode, (other.bitField0 & 8) == 8, other.mMode);
                this.mTitle = visitor.visitString((this.bitField0 & 16) == 16, this.mTitle, (other.bitField0 & 16) == 16, other.mTitle);
                this.mTimestampMs = visitor.visitLong((this.bitField0 & 32) == 32, this.mTimestampMs, (other.bitField0 & 32) == 32, other.mTimestampMs);
                this.mStarred_ = visitor.visitBoolean((this.bitField0 & 64) == 64, this.mStarred_, (other.bitField0 & 64) == 64, other.mStarred_);
                this.mVisible = visitor.visitBoolean((this.bitField0 & 128) == 128, this.mVisible, (other.bitField0 & 128) == 128, other.mVisible);
                this.mEnabled = visitor.visitBoolean((this.bitField0 & 256) == 256, this.mEnabled, (other.bitField0 & 256) == 256, other.mEnabled);
                this.mDescription = visitor.visitString((this.bitField0 & 512) == 512, this.mDescription, (other.bitField0 & 512) == 512, other.mDescription);
                this.mEncoding = visitor.visitByteString((this.bitField0 & 1024) == 1024, this.mEncoding, (other.bitField0 & 1024) == 1024, other.mEncoding);
                this.mMuted = visitor.visitBoolean((this.bitField0 & 2048) == 2048, this.mMuted, (other.bitField0 & 2048) == 2048, other.mMuted);
                this.mDeleted = visitor.visitBoolean((this.bitField0 & 4096) == 4096, this.mDeleted, (other.bitField0 & 4096) == 4096, other.mDeleted);
                this.mLocked = visitor.visitBoolean((this.bitField0 & 8192) == 8192, this.mLocked, (other.bitField0 & 8192) == 8192, other.mLocked);
                this.mKind = visitor.visitInt((this.bitField0 & 16384) == 16384, this.mKind, (other.bitField0 & 16384) == 16384, other.mKind);
                this.mArchived_ = visitor.visitBoolean((this.bitField0 & 32768) == 32768, this.mArchived_, (other.bitField0 & 32768) == 32768, other.mArchived_);
                // Repeated lists go to visitList, with no presence bits involved.
                this.mName = visitor.visitList(this.mName, other.mName);
                this.mVersion = visitor.visitInt((this.bitField0 & 65536) == 65536, this.mVersion, (other.bitField0 & 65536) == 65536, other.mVersion);
                this.mAlias = visitor.visitList(this.mAlias, other.mAlias);
                this.mPrimaryRef = (PaymentTransaction) visitor.visitMessage(this.mPrimaryRef, other.mPrimaryRef);
                this.mSettings = (SyncSettings) visitor.visitMessage(this.mSettings, other.mSettings);
                this.mSecondaryRef = (PaymentTransaction) visitor.visitMessage(this.mSecondaryRef, other.mSecondaryRef);
                this.mExpireTime = visitor.visitLong((this.bitField0 & 1048576) == 1048576, this.mExpireTime, (other.bitField0 & 1048576) == 1048576, other.mExpireTime);
                this.mSequence = visitor.visitInt((this.bitField0 & 2097152) == 2097152, this.mSequence, (other.bitField0 & 2097152) == 2097152, other.mSequence);
                this.mPinned = visitor.visitBoolean((this.bitField0 & 4194304) == 4194304, this.mPinned, (other.bitField0 & 4194304) == 4194304, other.mPinned);
                this.mArchived = visitor.visitBoolean((this.bitField0 & 8388608) == 8388608, this.mArchived, (other.bitField0 & 8388608) == 8388608, other.mArchived);
                this.mTransport = visitor.visitInt((this.bitField0 & 16777216) == 16777216, this.mTransport, (other.bitField0 & 16777216) == 16777216, other.mTransport);
                this.mToken = visitor.visitString((this.bitField0 & 33554432) == 33554432, this.mToken, (other.bitField0 & 33554432) == 33554432, other.mToken);
                this.mPrimary = (SyncKey) visitor.visitMessage(this.mPrimary, other.mPrimary);
                this.mSyncDetail = (SyncDetail) visitor.visitMessage(this.mSyncDetail, other.mSyncDetail);
                this.mSyncEntry = visitor.visitList(this.mSyncEntry, other.mSyncEntry);
                this.mSyncExtra = visitor.visitList(this.mSyncExtra, other.mSyncExtra);
                this.mSecondary = (SyncKey) visitor.visitMessage(this.mSecondary, other.mSecondary);
                // Only the default merging visitor ORs the presence bits. For example, a field set
                // only in other (bit 4 there) is set here afterwards, so later writes include it.
                if (visitor == DefaultVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case 2: {
                // Parse fields from the input stream.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The loop ends on the end-of-input tag 0 or when parseUnknownField reports a
                // group end. Every other tag is handled and the loop continues.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag encodes (fieldNumber << 3) | wireType. For example, 10 is field 1
                        // with wire type 2 (length-delimited), and 24 is field 3 with wire type 0
                        // (varint).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1, a length-delimited nested CursorInfo.
                            case 10: {
                                MessageBuilder builder = null;
                                // If mUid was already present, the new value is merged into the
                                // old one through a builder rather than replacing it, so repeated
                                // occurrences of the field combine.
                                if ((this.bitField0 & 1) == 1) {
                                    builder = (ItemBuilder) this.mUid.toBuilder();
                                }
                                CursorInfo cursorInfo = (CursorInfo) input.readMessage(CursorInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mUid = cursorInfo;
                                if (builder != null) {
                                    builder.mergeFrom(cursorInfo);
                                    this.mUid = (CursorInfo) builder.build();
                                }
                                // The bit is set only after a successful read, so a failed
                                // readMessage leaves the presence mask unchanged.
                                this.bitField0 |= 1;
                                break;
                            }
                            case 18: {
                                MessageBuilder builder = null;
                                if ((this.bitField0 & 2) == 2) {
                                    builder = (MetadataBuilder) this.mMetadata.toBuilder();
                                }
                                Metadata metadata = (Metadata) input.readMessage(Metadata.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mMetadata = metadata;
                                if (builder != null) {
                                    builder.mergeFrom(metadata);
                                    this.mMetadata = (Metadata) builder.build();
                                }
                                this.bitField0 |= 2;
                                break;
                            }
                            // 24 is field 3 as a varint, read as a signed 64-bit value.
                            case 24:
                                this.bitField0 |= 4;
                                this.mCreatedTime = input.readInt64();
                                break;
                            // 32 is field 4 as a varint. The raw number is checked against
                            // SyncMode before it is stored.
                            case 32: {
                                int rawValue = input.readInt32();
                                if (SyncMode.forNumber(rawValue) == null) {
                                    // An unrecognised enum number is kept as an unknown varint for
                                    // field 4. mMode and bit 8 stay as they were, so the value
                                    // still survives reserialization.
                                    mergeVarintField(4, rawValue);
                                } else {
                                    this.bitField0 |= 8;
                                    this.mMode = rawValue;
                                }
                                break;
                            }
                            case 42: {
                                String s = input.readString();
                                this.bitField0 |= 16;
                                this.mTitle = s;
                                break;
                            }
                            // 48 is field 6 as a varint. Fields 7 through 15 have no case and go
                            // to the default branch.
                            case 48:
                                this.bitField0 |= 32;
                                this.mTimestampMs = input.readInt64();
                                break;
                            // 128 is field 16 (16 × 8 + 0). Tags from here on are at least 128, so
                            // each takes two bytes on the wire.
                            case 128:
                                this.bitField0 |= 64;
                                this.mStarred_ = input.readBool();
                                break;
                            case 136:
                                this.bitField0 |= 128;
                                this.mVisible = input.readBool();
                                break;
                            case 144:
                                this.bitField0 |= 256;
                                this.mEnabled = input.readBool();
                                break;
                            case 154: {
                                String s = input.readString();
                                this.bitField0 |= 512;
                                this.mDescription = s;
                                break;
                            }
                            // 162 is field 20 (20 × 8 + 2), read as raw bytes into mEncoding.
                            case 162:
                                this.bitField0 |= 1024;
                                this.mEncoding = input.readBytes();
                                break;
                            case 168:
                                this.bitField0 |= 2048;
                                this.mMuted = input.readBool();
                                break;
                            case 176:
                                this.bitField0 |= 4096;
                                this.mDeleted = input.readBool();
                                break;
                            case 184:
                                this.bitField0 |= 8192;
                                this.mLocked = input.readBool();
                                break;
                            // 192 is field 24 as a varint. It is handled like field 4, but the
                            // values are checked against CallType.
                            case 192: {
                                int rawValue = input.readInt32();
                                if (CallType.forNumber(rawValue) == null) {
                                    // Unknown kind numbers are preserved under field 24 without
                                    // touching mKind or bit 16384.
                                    mergeVarintField(24, rawValue);
                                } else {
                                    this.bitField0 |= 16384;
                                    this.mKind = rawValue;
                                }
                                break;
                            }
                            case 200:
                                this.bitField0 |= 32768;
                                this.mArchived_ = input.readBool();
                                break;
                            // 210 is field 26 (26 × 8 + 2), a repeated string. Each occurrence
                            // appends one element, and no presence bit is set.
                            case 210: {
                                String s = input.readString();
                                ProtobufList protobufList = this.mName;
                                // Copy-on-write: the shared empty list or a frozen list is
                                // replaced by a mutable copy before the first add, and the copy is
                                // stored back into mName.
                                if (!((ProtobufArrayList) protobufList).isMutable) {
                                    protobufList = AbstractMessageLite.mutableCopy(protobufList);
                                    this.mName = protobufList;
                                }
                                ((ProtobufArrayList) protobufList).add(s);
                                break;
                            }
                            // 216 is field 27 as a varint, a plain int32 with no enum check.
                            case 216:
                                this.bitField0 |= 65536;
                                this.mVersion = input.readInt32();
                                break;
                            case 226: {
                                String s = input.readString();
                                ProtobufList protobufList = this.mAlias;
                                if (!((ProtobufArrayList) protobufList).isMutable) {
                                    protobufList = AbstractMessageLite.mutableCopy(protobufList);
                                    this.mAlias = protobufList;
                                }
                                ((ProtobufArrayList) protobufList).add(s);
                                break;
                            }
                            // 234 is field 29 (29 × 8 + 2). It is merged the same way as mUid,
                            // under presence bit 131072.
                            case 234: {
                                MessageBuilder builder = null;
                                if ((this.bitField0 & 131072) == 131072) {
                                    builder = (SyncRefBuilder) this.mPrimaryRef.toBuilder();
                                }
                                PaymentTransaction paymentTransaction = (PaymentTransaction) input.readMessage(PaymentTransaction.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mPrimaryRef = paymentTransaction;
                                if (builder != null) {
                                    builder.mergeFrom(paymentTransaction);
                                    this.mPrimaryRef = (PaymentTransaction) builder.build();
                                }
                                this.bitField0 |= 131072;
                                break;
                            }
                            // 242 is field 30, a nested SyncSettings under bit 262144.
                            case 242: {
                                MessageBuilder builder = null;
                                if ((this.bitField0 & 262144) == 262144) {
                                    builder = (SyncSettingsBuilder) this.mSettings.toBuilder();
                                }
                                SyncSettings syncSettings = (SyncSettings) input.readMessage(SyncSettings.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mSettings = syncSettings;
                                if (builder != null) {
                                    builder.mergeFrom(syncSettings);
                                    this.mSettings = (SyncSettings) builder.build();
                                }
                                this.bitField0 |= 262144;
                                break;
                            }
                            // 250 is field 31, a second PaymentTransaction that is kept separate
                            // from field 29 under bit 524288.
                            case 250: {
                                MessageBuilder builder = null;
                                if ((this.bitField0 & 524288) == 524288) {
                                    builder = (SyncRefBuilder) this.mSecondaryRef.toBuilder();
                                }
                                PaymentTransaction paymentTransaction = (PaymentTransaction) input.readMessage(PaymentTransaction.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mSecondaryRef = paymentTransaction;
                                if (builder != null) {
                                    builder.mergeFrom(paymentTransaction);
                                    this.mSecondaryRef = (PaymentTransaction) builder.build();
                                }
                                this.bitField0 |= 524288;
                                break;
                            }
                            // 256 is field 32 as a varint. It is read as int64 into mExpireTime
                            // under bit 1048576.
                            case 256:
                                this.bitField0 |= 1048576;
                                this.mExpireTime = input.readInt64();
                                break;
                            case 264:
                                this.bitField0 |= 2097152;
                                this.mSequence = input.readInt32();
                                break;
                            case 272:
                                this.bitField0 |= 4194304;
                                this.mPinned = input.readBool();
                                break;
                            case 280:
                                this.bitField0 |= 8388608;
                                this.mArchived = input.readBool();
                                break;
                            // 288 is field 36 (36 × 8 + 0), the transport enum.
                            case 288: {
                                int rawValue = input.readInt32();
                                // The nested conditional turns raw values 0, 1, 2 and 3 into a
                                // SyncTransport constant and any other value into null. For
                                // example, 2 is accepted, while 7 yields null and takes the
                                // unknown-field branch.
                                if ((rawValue != 0
                                        ? rawValue != 1 ? rawValue != 2 ? rawValue != 3 ? null : SyncTransport.BSP_AND_FB : SyncTransport.FB
                                        : SyncTransport.BSP : SyncTransport.E2EE) == null) {
                                    mergeVarintField(36, rawValue);
                                } else {
                                    this.bitField0 |= 16777216;
                                    this.mTransport = rawValue;
                                }
                                break;
                            }
                            // 298 is field 37, a string stored under bit 33554432.
                            case 298: {
                                String s = input.readString();
                                this.bitField0 |= 33554432;
                                this.mToken = s;
                                break;
                            }
                            // 306 is field 38, a nested SyncKey merged into any existing mPrimary.
                            case 306: {
                                MessageBuilder builder = null;
                                if ((this.bitField0 & 67108864) == 67108864) {
                                    builder = (SyncKeyBuilder) this.mPrimary.toBuilder();
                                }
                                SyncKey syncKey = (SyncKey) input.readMessage(SyncKey.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mPrimary = syncKey;
                                if (builder != null) {
                                    builder.mergeFrom(syncKey);
                                    this.mPrimary = (SyncKey) builder.build();
                                }
                                this.bitField0 |= 67108864;
                                break;
                            }
                            case 314: {
                                MessageBuilder builder = null;
                                if ((this.bitField0 & 134217728) == 134217728) {
                                    builder = (SyncDetailBuilder) this.mSyncDetail.toBuilder();
                                }
                                SyncDetail syncDetail = (SyncDetail) input.readMessage(SyncDetail.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mSyncDetail = syncDetail;
                                if (builder != null) {
                                    builder.mergeFrom(syncDetail);
                                    this.mSyncDetail = (SyncDetail) builder.build();
                                }
                                this.bitField0 |= 134217728;
                                break;
                            }
                            // 322 is field 40 (40 × 8 + 2), a repeated SyncEntry message. Elements
                            // are appended in wire order, and no presence bit is set.
                            case 322: {
                                ProtobufList protobufList = this.mSyncEntry;
                                if (!((ProtobufArrayList) protobufList).isMutable) {
                                    protobufList = AbstractMessageLite.mutableCopy(protobufList);
                                    this.mSyncEntry = protobufList;
                                }
                                ProtoMessage entry = input.readMessage(SyncEntry.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                ((ProtobufArrayList) protobufList).add(entry);
                                break;
                            }
                            // 330 is field 41, a repeated SyncExtra handled like field 40.
                            case 330: {
                                ProtobufList protobufList = this.mSyncExtra;
                                if (!((ProtobufArrayList) protobufList).isMutable) {
                                    protobufList = AbstractMessageLite.mutableCopy(protobufList);
                                    this.mSyncExtra = protobufList;
                                }
                                ProtoMessage extra = input.readMessage(SyncExtra.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                ((ProtobufArrayList) protobufList).add(extra);
                                break;
                            }
                            // 338 is field 42, the second SyncKey, under the highest bit,
                            // 268435456.
                            case 338: {
                                MessageBuilder builder = null;
                                if ((this.bitField0 & 268435456) == 268435456) {
                                    builder = (SyncKeyBuilder) this.mSecondary.toBuilder();
                                }
                                SyncKey syncKey = (SyncKey) input.readMessage(SyncKey.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                this.mSecondary = syncKey;
                                if (builder != null) {
                                    builder.mergeFrom(syncKey);
                                    this.mSecondary = (SyncKey) builder.build();
                                }
                                this.bitField0 |= 268435456;
                                break;
                            }
                            // Tags for other field numbers are stored in unknownFields. A false
                            // return marks an end-group tag and stops the loop.
                            default:
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this object lets a caller see the fields parsed before the
                        // failure. The checked exception is then rethrown wrapped in a
                        // RuntimeException.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Lower-level I/O errors are turned into InvalidProtocolBufferException
                        // with the same message, so callers meet a single exception type inside
                        // the wrapper.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                // After parsing, control reaches the final return of DEFAULT_INSTANCE. The parsed
                // data lives in this object, not in the returned value.
                break;
            }
            // Freezes all four repeated lists, so the copy-on-write checks in parsing must copy
            // before any later add.
            case 3:
                ((ProtobufArrayList) this.mName).isMutable = false;
                ((ProtobufArrayList) this.mAlias).isMutable = false;
                ((ProtobufArrayList) this.mSyncEntry).isMutable = false;
                ((ProtobufArrayList) this.mSyncExtra).isMutable = false;
                return null;
            // Fresh instance with constructor defaults and a clear presence mask.
            case 4:
                return new SyncState();
            // New builder. newBuilder then seeds it from the default instance.
            case 5:
                return new SyncStateBuilder();
            // No-op. The method returns DEFAULT_INSTANCE through the final statement.
            case 6:
                break;
            case 7:
                // The unsynchronized first check avoids taking the lock once the parser exists.
                // The second check inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (SyncState.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Ordinals outside 0 through 7 are rejected.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /** The default instance, which the app's graph holds as its sync state. */
    public static SyncState getInstance() {
        // The instance is frozen and shared, so code that needs a changed copy should go through
        // newBuilder.
        return DEFAULT_INSTANCE;
    }

    public CallType getKind() {
        // forNumber yields null for numbers that CallType does not define. Such values can only
        // come from merging, since parsing sends unknown numbers to the unknown fields.
        CallType result = CallType.forNumber(this.mKind);
        return result == null ? CallType.UNKNOWN : result;
    }

    public String getName(int index) {
        // The index must lie in 0 through size minus 1 of mName. The cast assumes that only
        // strings are stored, which parsing ensures.
        return (String) this.mName.get(index);
    }

    @Override
    public int getSerializedSize() {
        // The cached size is -1 until first computed. After that it is returned unchanged, so the
        // fields must not change once the size has been taken.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The first field assigns rather than adds, which is correct because size has just been
        // reset to 0.
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            CursorInfo uid = this.mUid;
            // A present field whose reference is null is sized as the type's default instance, and
            // writeTo makes the same substitution so that the sizes agree.
            size = CodedOutputStream.computeMessageSize(1, uid == null ? CursorInfo.DEFAULT_INSTANCE : uid);
        }
        if ((this.bitField0 & 2) == 2) {
            Metadata metadata = this.mMetadata;
            size += CodedOutputStream.computeMessageSize(2, metadata == null ? Metadata.DEFAULT_INSTANCE : metadata);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.mCreatedTime);
        }
        if ((this.bitField0 & 8) == 8) {
            // Enums are sized from their raw int, so a number accepted during parsing costs the
            // same bytes it took on the wire.
            size += CodedOutputStream.computeEnumSize(4, this.mMode);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, this.mTitle);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt64Size(6, this.mTimestampMs);
        }
        if ((this.bitField0 & 64) == 64) {
            // Booleans are sized from the field number alone, since a bool always encodes as one
            // varint byte after its tag.
            size += CodedOutputStream.computeBoolSize(16);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBoolSize(17);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBoolSize(18);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeStringSize(19, this.mDescription);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(20, this.mEncoding);
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += CodedOutputStream.computeBoolSize(21);
        }
        if ((this.bitField0 & 4096) == 4096) {
            size += CodedOutputStream.computeBoolSize(22);
        }
        if ((this.bitField0 & 8192) == 8192) {
            size += CodedOutputStream.computeBoolSize(23);
        }
        if ((this.bitField0 & 16384) == 16384) {
            size += CodedOutputStream.computeEnumSize(24, this.mKind);
        }
        if ((this.bitField0 & 32768) == 32768) {
            size += CodedOutputStream.computeBoolSize(25);
        }
        // For example, names ["a", "bc"] give nameDataSize (1 + 1) + (1 + 2) = 5. Adding the tags,
        // 2 × 2 = 4, makes 9 bytes for field 26.
        int nameDataSize = 0;
        for (int i = 0; i < this.mName.size(); i++) {
            nameDataSize += CodedOutputStream.computeStringSizeNoTag((String) this.mName.get(i));
        }
        // Each repeated string element carries a two-byte tag.
        size = this.mName.size() * 2 + (size + nameDataSize);
        if ((this.bitField0 & 65536) == 65536) {
            size += CodedOutputStream.computeInt32Size(27, this.mVersion);
        }
        int aliasDataSize = 0;
        for (int i = 0; i < this.mAlias.size(); i++) {
            aliasDataSize += CodedOutputStream.computeStringSizeNoTag((String) this.mAlias.get(i));
        }
        // The same rule applies to field 28, whose tag 226 also needs two bytes per element, and
        // an empty list adds nothing.
        size = this.mAlias.size() * 2 + (size + aliasDataSize);
        if ((this.bitField0 & 131072) == 131072) {
            PaymentTransaction primaryRef = this.mPrimaryRef;
            size += CodedOutputStream.computeMessageSize(29, primaryRef == null ? PaymentTransaction.DEFAULT_INSTANCE : primaryRef);
        }
        if ((this.bitField0 & 262144) == 262144) {
            SyncSettings settings = this.mSettings;
            size += CodedOutputStream.computeMessageSize(30, settings == null ? SyncSettings.DEFAULT_INSTANCE : settings);
        }
        if ((this.bitField0 & 524288) == 524288) {
            PaymentTransaction secondaryRef = this.mSecondaryRef;
            size += CodedOutputStream.computeMessageSize(31, secondaryRef == null ? PaymentTransaction.DEFAULT_INSTANCE : secondaryRef);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            size += CodedOutputStream.computeInt64Size(32, this.mExpireTime);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            size += CodedOutputStream.computeInt32Size(33, this.mSequence);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            size += CodedOutputStream.computeBoolSize(34);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            size += CodedOutputStream.computeBoolSize(35);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            size += CodedOutputStream.computeEnumSize(36, this.mTransport);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            size += CodedOutputStream.computeStringSize(37, this.mToken);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            SyncKey primary = this.mPrimary;
            size += CodedOutputStream.computeMessageSize(38, primary == null ? SyncKey.DEFAULT_INSTANCE : primary);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            SyncDetail syncDetail = this.mSyncDetail;
            size += CodedOutputStream.computeMessageSize(39, syncDetail == null ? SyncDetail.DEFAULT_INSTANCE : syncDetail);
        }
        // Each SyncEntry is sized with its own tag and length prefix, one entry per element and
        // with no presence check.
        for (int i = 0; i < this.mSyncEntry.size(); i++) {
            size += CodedOutputStream.computeMessageSize(40, (ProtoMessage) this.mSyncEntry.get(i));
        }
        for (int i = 0; i < this.mSyncExtra.size(); i++) {
            size += CodedOutputStream.computeMessageSize(41, (ProtoMessage) this.mSyncExtra.get(i));
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            SyncKey secondary = this.mSecondary;
            size += CodedOutputStream.computeMessageSize(42, secondary == null ? SyncKey.DEFAULT_INSTANCE : secondary);
        }
        // Unknown fields kept during parsing are counted too, and the total is cached in
        // memoizedSerializedSize.
        return this.memoizedSerializedSize = unknownFields.getSerializedSize() + size;
    }

    /**
     * Writes the fields in the same order and under the same presence tests as getSerializedSize.
     * A change to one method must be made in the other, or the length prefixes of enclosing
     * messages will be wrong.
     */
    @Override
    public void writeTo(CodedOutputStream output) {
        if ((this.bitField0 & 1) == 1) {
            CursorInfo uid = this.mUid;
            // A present but null mUid is written as an empty CursorInfo, which matches the size
            // computed for it.
            output.writeMessage(1, uid == null ? CursorInfo.DEFAULT_INSTANCE : uid);
        }
        if ((this.bitField0 & 2) == 2) {
            Metadata metadata = this.mMetadata;
            output.writeMessage(2, metadata == null ? Metadata.DEFAULT_INSTANCE : metadata);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeInt64(3, this.mCreatedTime);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeEnum(4, this.mMode);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeString(5, this.mTitle);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt64(6, this.mTimestampMs);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeBool(16, this.mStarred_);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeBool(17, this.mVisible);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeBool(18, this.mEnabled);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeString(19, this.mDescription);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeBytes(20, this.mEncoding);
        }
        if ((this.bitField0 & 2048) == 2048) {
            output.writeBool(21, this.mMuted);
        }
        if ((this.bitField0 & 4096) == 4096) {
            output.writeBool(22, this.mDeleted);
        }
        if ((this.bitField0 & 8192) == 8192) {
            output.writeBool(23, this.mLocked);
        }
        if ((this.bitField0 & 16384) == 16384) {
            output.writeEnum(24, this.mKind);
        }
        if ((this.bitField0 & 32768) == 32768) {
            output.writeBool(25, this.mArchived_);
        }
        // Each name is written as its own field 26 entry rather than as a single packed block,
        // which matches the per-element tag cost in the size.
        for (int i = 0; i < this.mName.size(); i++) {
            output.writeString(26, (String) this.mName.get(i));
        }
        if ((this.bitField0 & 65536) == 65536) {
            output.writeInt32(27, this.mVersion);
        }
        for (int i = 0; i < this.mAlias.size(); i++) {
            output.writeString(28, (String) this.mAlias.get(i));
        }
        if ((this.bitField0 & 131072) == 131072) {
            PaymentTransaction primaryRef = this.mPrimaryRef;
            output.writeMessage(29, primaryRef == null ? PaymentTransaction.DEFAULT_INSTANCE : primaryRef);
        }
        if ((this.bitField0 & 262144) == 262144) {
            SyncSettings settings = this.mSettings;
            output.writeMessage(30, settings == null ? SyncSettings.DEFAULT_INSTANCE : settings);
        }
        if ((this.bitField0 & 524288) == 524288) {
            PaymentTransaction secondaryRef = this.mSecondaryRef;
            output.writeMessage(31, secondaryRef == null ? PaymentTransaction.DEFAULT_INSTANCE : secondaryRef);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            output.writeInt64(32, this.mExpireTime);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            output.writeInt32(33, this.mSequence);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            output.writeBool(34, this.mPinned);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            output.writeBool(35, this.mArchived);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            output.writeEnum(36, this.mTransport);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            output.writeString(37, this.mToken);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            SyncKey primary = this.mPrimary;
            output.writeMessage(38, primary == null ? SyncKey.DEFAULT_INSTANCE : primary);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            SyncDetail syncDetail = this.mSyncDetail;
            output.writeMessage(39, syncDetail == null ? SyncDetail.DEFAULT_INSTANCE : syncDetail);
        }
        // Entries and extras are written in list order, so the order of repeated elements is
        // preserved across a round trip.
        for (int i = 0; i < this.mSyncEntry.size(); i++) {
            output.writeMessage(40, (ProtoMessage) this.mSyncEntry.get(i));
        }
        for (int i = 0; i < this.mSyncExtra.size(); i++) {
            output.writeMessage(41, (ProtoMessage) this.mSyncExtra.get(i));
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            SyncKey secondary = this.mSecondary;
            output.writeMessage(42, secondary == null ? SyncKey.DEFAULT_INSTANCE : secondary);
        }
        // Unknown fields go last, after every known field, including the enum values that parsing
        // rejected.
        unknownFields.writeTo(output);
    }

    static {
        // Built with constructor defaults and then frozen by makeImmutable, which in turn runs
        // case 3, so the shared empty lists are marked immutable.
        DEFAULT_INSTANCE = new SyncState();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
