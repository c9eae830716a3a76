/*
 * Round-trips hand-built protobuf-lite messages through toByteArray and their parsers. This covers
 * scalars, strings, bytes, sub-messages, repeated and packed fields, oneofs and unknown fields.
 * The last test checks that parsers reject truncated, malformed or incomplete input. Most tests
 * call copyOnWrite on a builder, then write fields and their bits straight into builder.instance
 * before build. What gets serialized therefore depends on those bits being set along with the
 * values. Parsers are reached either through defaultInstance.A0C() or through
 * DEFAULT_INSTANCE.getParserForType().
 */
package app.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoMessagesTest {

    /**
     * Builds the ConfigMessage used by two tests. copyOnWrite comes first so the writes go into an
     * instance owned by this builder. The 15 ORed into bitField is expected back unchanged after
     * parsing.
     */
    private static ConfigMessage config() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.copyOnWrite();
        ConfigMessage message = (ConfigMessage) builder.instance;
        message.label = "night";
        message.nested = ConfigEntry.DEFAULT_INSTANCE;
        message.mode = 2;
        message.enabled = true;
        message.bitField |= 15;
        return (ConfigMessage) builder.build();
    }

    @Test
    public void generatedMessageWritesAndParsesBack() throws Exception {
        // Parsing the serialized config must restore each written field and the same bitField
        // value.
        ConfigMessage parsed = (ConfigMessage) ConfigMessage.defaultInstance.A0C().parseFrom(config().toByteArray());
        assertEquals("night", parsed.label);
        assertEquals(2, parsed.mode);
        assertTrue(parsed.enabled);
        assertEquals(15, parsed.bitField);
    }

    @Test
    public void syncStateWithSubMessagesAndListsRoundTrips() throws Exception {
        // Cursor and metadata go in through the builder's setters. The remaining fields are then
        // written into the instance after copyOnWrite.
        SyncStateBuilder builder = SyncState.newBuilder();
        CursorInfo cursor = new CursorInfo();
        cursor.id = "m1";
        cursor.bitField0 |= 2;
        builder.setCursor(cursor);
        Metadata metadata = new Metadata();
        metadata.conversation = "hello";
        metadata.bitField0 |= 1;
        builder.setMetadata(metadata);
        builder.copyOnWrite();
        SyncState state = (SyncState) builder.instance;
        PaymentTransaction payment = new PaymentTransaction();
        payment.amount = 12345;
        payment.bitField0 |= 2;
        // The three fields written here without a setter are paired with the bits ORed into
        // bitField0 a few lines below.
        state.mPrimaryRef = payment;
        state.mTitle = "title";
        state.mEncoding = ByteString.copyFrom(new byte[] {1, 2, 3});
        state.bitField0 |= 131072 | 16 | 1024;
        // mutableCopy gives a list that accepts add. The parse must return the two names in the
        // same order.
        state.mName = AbstractMessageLite.mutableCopy(state.mName);
        state.mName.add("a");
        state.mName.add("b");

        SyncState parsed = (SyncState) SyncState.DEFAULT_INSTANCE.getParserForType().parseFrom(builder.build().toByteArray());
        // The cursor given to setCursor comes back in the mUid field.
        assertEquals("m1", parsed.mUid.id);
        assertEquals("hello", parsed.mMetadata.conversation);
        assertEquals(12345, parsed.mPrimaryRef.amount);
        assertEquals("title", parsed.mTitle);
        assertArrayEquals(new byte[] {1, 2, 3}, parsed.mEncoding.toByteArray());
        assertEquals(Arrays.asList("a", "b"), parsed.mName);
    }

    @Test
    public void oneOfsAndRepeatedIntsRoundTrip() throws Exception {
        // Record's value is a oneof: value_ holds the string and valueCase_ = 2 says which member
        // it is. The parse must restore both the value and its case.
        RecordBuilder recordBuilder = new RecordBuilder();
        recordBuilder.copyOnWrite();
        Record record = (Record) recordBuilder.instance;
        record.label_ = "size";
        record.value_ = "large";
        record.valueCase_ = 2;
        record.displayMode_ = 1;
        record.bitField0 |= 1 | 8;
        Record parsedRecord = (Record) Record.defaultInstance.A0C().parseFrom(recordBuilder.build().toByteArray());
        assertEquals("size", parsedRecord.label_);
        assertEquals("large", parsedRecord.value_);
        assertEquals(2, parsedRecord.valueCase_);
        assertEquals(1, parsedRecord.displayMode_);

        BundleBuilder bundleBuilder = new BundleBuilder();
        bundleBuilder.copyOnWrite();
        Bundle2 bundle = (Bundle2) bundleBuilder.instance;
        // A oneof member may also be a sub-message. Case 5 holding the SecondaryPayloadValue
        // default instance must come back as that type.
        bundle.payload_ = SecondaryPayloadValue.DEFAULT_INSTANCE;
        bundle.payloadCase_ = 5;
        Bundle2 parsedBundle = (Bundle2) Bundle2.defaultInstance.A0C().parseFrom(bundleBuilder.build().toByteArray());
        assertEquals(5, parsedBundle.payloadCase_);
        assertTrue(parsedBundle.payload_ instanceof SecondaryPayloadValue);

        NetworkInfo2Builder networkBuilder = new NetworkInfo2Builder();
        networkBuilder.copyOnWrite();
        NetworkInfo2 network = (NetworkInfo2) networkBuilder.instance;
        // cellId_ becomes a mutable IntArrayList before addInt. Both values are zero, so the check
        // shows that repeated zeros are kept, not dropped.
        network.cellId_ = AbstractMessageLite.mutableCopy(network.cellId_);
        ((IntArrayList) network.cellId_).addInt(0, 0);
        ((IntArrayList) network.cellId_).addInt(1, 0);
        network.label_ = "lte";
        network.bitField0_ |= 16;
        NetworkInfo2 parsedNetwork = (NetworkInfo2) NetworkInfo2.DEFAULT_INSTANCE.getParserForType().parseFrom(networkBuilder.build().toByteArray());
        assertEquals(Arrays.asList(0, 0), parsedNetwork.cellId_);
        assertEquals("lte", parsedNetwork.label_);
    }

    @Test
    public void metadataBuilderBuildsItsMessage() throws Exception {
        ModeBuilder address = new ModeBuilder();
        address.setMode(SyncStatus.PENDING);
        ProfileBuilder context = new ProfileBuilder();
        context.setLabel("shop");
        PayloadBuilder thumbnail = new PayloadBuilder();
        thumbnail.setExtra(new DetailExtraBuilder());
        MetadataBuilder builder = new MetadataBuilder();
        builder.setAddressBuilder(address);
        builder.setContextBuilder(context);
        builder.setThumbnailBuilder(thumbnail);
        Metadata built = (Metadata) builder.build();
        // A change after build goes to a copy; the built message stays as it was.
        builder.setSource(SourceInfo.DEFAULT_INSTANCE);
        assertEquals(0, built.bitField1);

        Metadata parsed = (Metadata) Metadata.DEFAULT_INSTANCE.getParserForType().parseFrom(built.toByteArray());
        assertEquals(SyncStatus.PENDING.value, parsed.address.status);
        assertEquals("shop", parsed.context.label_);
        assertEquals(8, parsed.thumbnail.bitField0);
        // A new MetadataBuilder with no thumbnail set returns the shared DetailInfo default
        // instance itself, not a new empty one.
        assertSame(DetailInfo.DEFAULT_INSTANCE, new MetadataBuilder().getThumbnail());
    }

    @Test
    public void packedIntsAndUnknownValuesSurvive() throws Exception {
        // The input is written by hand with CodedOutputStream. Parsing must collect 1, 300 and 5
        // into the one values list, in that order.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        out.writeUInt32NoTag(26);
        out.writeUInt32NoTag(3);
        out.writeUInt32NoTag(1);
        out.writeUInt32NoTag(300);
        out.writeInt32(3, 5);
        out.writeString(15, "kept");
        out.flush();
        StatsMessage stats = (StatsMessage) StatsMessage.defaultInstance.A0C().parseFrom(bytes.toByteArray());
        assertEquals(Arrays.asList(1, 300, 5), stats.values);
        // Serializing the parsed message and parsing again gives the same list. getSerializedSize
        // must match the number of bytes actually written.
        StatsMessage again = (StatsMessage) StatsMessage.defaultInstance.A0C().parseFrom(stats.toByteArray());
        assertEquals(Arrays.asList(1, 300, 5), again.values);
        assertEquals(stats.getSerializedSize(), again.toByteArray().length);

        // An enum number the message does not know is kept as an unknown field, not as mode.
        byte[] unknownMode = {8, 7};
        // bitField stays 0, and toByteArray gives back the same two bytes. This is how the test
        // sees the value kept aside rather than dropped.
        ModeMessage mode = (ModeMessage) ModeMessage.defaultInstance.A0C().parseFrom(unknownMode);
        assertEquals(0, mode.bitField);
        assertArrayEquals(unknownMode, mode.toByteArray());
    }

    @Test
    public void parsersRefuseBrokenInput() throws Exception {
        // Cutting off the last byte leaves the final field incomplete, so parsing must throw
        // InvalidProtocolBufferException instead of returning a message.
        byte[] bytes = config().toByteArray();
        try {
            ConfigMessage.defaultInstance.A0C().parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail("truncated");
        } catch (InvalidProtocolBufferException e) {
            // What was read before the cut travels with the exception.
            assertEquals("night", ((ConfigMessage) e.unfinishedMessage).label);
        }
        // Each of these inputs must make Stamp's parser throw. fail names the array that parsed
        // when it should not have.
        for (byte[] malformed : new byte[][] {{0}, {10, 5, 'a'}, {15}}) {
            try {
                Stamp.defaultInstance.A0C().parseFrom(malformed);
                fail(Arrays.toString(malformed));
            } catch (InvalidProtocolBufferException expected) {
            }
        }
        // SyncState requires its cursor (field 1).
        try {
            SyncState.DEFAULT_INSTANCE.getParserForType().parseFrom(new byte[] {42, 1, 'x'});
            fail("missing required field");
        } catch (InvalidProtocolBufferException e) {
            // The partly read message carried by the exception still reports isInitialized false.
            assertFalse(e.unfinishedMessage.isInitialized());
        }
        try {
            // Building without the required cursor throws IllegalStateException rather than
            // returning an incomplete message.
            new SyncStateBuilder().build();
            fail("built without its cursor");
        } catch (IllegalStateException expected) {
        }
    }
}
