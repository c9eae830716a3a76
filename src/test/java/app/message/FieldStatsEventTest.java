/*
 * Tests field-stats events serializing into a FieldSerializerImpl that collects id-to-value pairs.
 * Set fields appear under their numeric ids in order, null fields are skipped, and WamCall maps
 * its metrics to ids. Some codes write nothing, clone is shallow, and the string helpers skip
 * nulls.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.whatsapp.fieldstats.events.WamCall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldStatsEventTest {

    @Test
    public void eventWritesItsFieldsUnderTheirIdsAndLeavesNullsUnset() {
        WamEvent450 event = new WamEvent450();
        event.field1 = 7L;
        event.field9 = "v";
        FieldSerializerImpl serializer = new FieldSerializerImpl();
        event.serialize(serializer);
        // Only the two assigned fields appear, and the list comparison also checks that id 1 comes
        // before 9.
        assertEquals(Arrays.asList(1, 9), new ArrayList<>(serializer.fields.keySet()));
        assertEquals(7L, serializer.fields.get(1));
        assertEquals("v", serializer.fields.get(9));

        WamEvent594 single = new WamEvent594();
        single.field1 = true;
        FieldSerializerImpl singleSerializer = new FieldSerializerImpl();
        single.serialize(singleSerializer);
        // A single boolean field gives exactly one entry, 1 mapped to true.
        assertEquals(Collections.singletonMap(1, true), singleSerializer.fields);
    }

    @Test
    public void callEventWritesItsMetricsUnderTheirIds() {
        WamCall call = new WamCall();
        call.acceptAckLatencyMs = 120L;
        call.callPeerIpStr = "peer";
        call.callResult = 1;
        FieldSerializerImpl serializer = new FieldSerializerImpl();
        call.serialize(serializer);
        // Three set fields give three entries; WamCall's other fields stay unwritten.
        assertEquals(3, serializer.fields.size());
        // The ids don't follow field order; each assertion pins one metric to its id.
        assertEquals(120L, serializer.fields.get(1016));
        assertEquals("peer", serializer.fields.get(10));
        assertEquals(1, serializer.fields.get(63));
    }

    @Test
    public void nullOnlySilentAndUnknownCodesWriteNothing() {
        // For codes 2900, 596 and 1, an anonymous FieldStatsEvent with nothing set must serialize
        // no fields.
        for (int code : new int[] {2900, 596, 1}) {
            FieldSerializerImpl serializer = new FieldSerializerImpl();
            new FieldStatsEvent(code) {}.serialize(serializer);
            assertTrue(serializer.fields.isEmpty());
        }
    }

    @Test
    public void cloneIsShallowAndToStringHelpersSkipNulls() {
        WamEvent450 event = new WamEvent450();
        event.field2 = new StringBuilder("x");
        // clone copies references: the copy is a new event, shares the same StringBuilder in
        // field2 and keeps code 450.
        WamEvent450 copy = (WamEvent450) event.clone();
        assertNotSame(event, copy);
        assertSame(event.field2, copy.field2);
        assertEquals(450, copy.code);

        StringBuilder sb = new StringBuilder();
        FieldStatsEvent.appendFieldToStringBuilder(sb, "a", 1);
        // A null value adds nothing; a non-null one adds name=value followed by a comma and a
        // space, giving a=1, here.
        FieldStatsEvent.appendFieldToStringBuilder(sb, "b", null);
        assertEquals("a=1, ", sb.toString());
        // integerToString gives null for null, while integerToStringOrNull(42) gives the text 42.
        assertNull(FieldStatsEvent.integerToString(null));
        assertEquals("42", FieldStatsEvent.integerToStringOrNull(42));
    }
}
