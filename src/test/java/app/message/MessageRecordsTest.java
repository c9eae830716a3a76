package app.message;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRecordsTest {
    @Test
    public void versionStampsOrderByMajorThenMinor() {
        VersionStamp a = new VersionStamp();
        a.major = 1;
        a.minor = 9;
        VersionStamp b = new VersionStamp();
        b.major = 2;
        b.minor = 0;
        VersionStamp c = new VersionStamp();
        c.major = 2;
        c.minor = 1;
        assertEquals(-1, a.compareTo(b));
        assertEquals(-1, b.compareTo(c));
        assertEquals(1, c.compareTo(a));
        assertEquals(0, c.compareVersion(c));
    }
}
