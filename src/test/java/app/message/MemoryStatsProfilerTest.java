package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryStatsProfilerTest {

    private static ActivityManager.MemoryInfo memoryInfo(long availMem) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = availMem;
        info.threshold = 50_700_000L;
        info.totalMem = 2_000_300_000L;
        return info;
    }

    private static Object get(PerfMarker marker, String key) {
        return marker.metadata.get(new Pair<>("memory_stats", key));
    }

    @Test
    public void markerGetsMemoryAtStartAndEndInWholeMillions() {
        final ActivityManager activityManager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ChatLockManager systemServices = new ChatLockManager() {
            @Override
            public ActivityManager getActivityManager() {
                return activityManager;
            }
        };
        MemoryStatsProfiler profiler = new MemoryStatsProfiler(systemServices, new RuntimeProvider(Runtime.getRuntime()));
        PerfMarker marker = new PerfMarker();

        shadowOf(activityManager).setMemoryInfo(memoryInfo(123_456_789L));
        profiler.onMarkerStart(marker);
        assertEquals(123_000_000L, get(marker, "avail_mem_at_start"));
        assertEquals(0L, (long) (Long) get(marker, "java_heap_at_start") % 1_000_000);

        shadowOf(activityManager).setMemoryInfo(memoryInfo(100_500_000L));
        profiler.onMarkerEnd(marker);
        assertEquals(100_000_000L, get(marker, "avail_mem"));
        assertEquals(50_000_000L, get(marker, "low_mem"));
        assertEquals(2_000_000_000L, get(marker, "total_mem"));
        // 100,500,000 - 123,000,000 = -22,500,000, truncated toward zero.
        assertEquals(-22_000_000L, get(marker, "avail_mem_delta"));
        assertTrue(marker.metadata.containsKey(new Pair<>("memory_stats", "java_heap_used")));
    }

    @Test
    public void withoutActivityManagerOnlyHeapIsRecorded() {
        MemoryStatsProfiler profiler = new MemoryStatsProfiler(new ChatLockManager() {
            @Override
            public ActivityManager getActivityManager() {
                return null;
            }
        }, new RuntimeProvider(Runtime.getRuntime()));
        PerfMarker marker = new PerfMarker();
        profiler.onMarkerStart(marker);
        profiler.onMarkerEnd(marker);
        assertFalse(marker.metadata.containsKey(new Pair<>("memory_stats", "avail_mem_at_start")));
        assertFalse(marker.metadata.containsKey(new Pair<>("memory_stats", "avail_mem")));
        assertEquals(2, marker.metadata.size());
    }
}
