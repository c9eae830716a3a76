/*
 * Records memory figures into a performance marker's metadata, keyed by pairs of the memory_stats
 * namespace and a field name. At marker start it stores available system memory, when an
 * ActivityManager is available, and the used Java heap. At marker end it stores current available
 * memory, the low-memory threshold and total memory, plus deltas against the start values read
 * back from the same metadata map. onMarkerStart must run before onMarkerEnd on the same marker
 * for the deltas to appear.
 */
package app.message;

import android.app.ActivityManager;
import android.util.Pair;

import java.io.Serializable;
import java.util.AbstractMap;

public class MemoryStatsProfiler implements PerfListener {
    public final RuntimeProvider runtime;
    public final ChatLockManager systemServices;
    
    
    private static final String NS = "memory_stats";
    private static final int ROUND_TO_MEGABYTES = 1000000;

    public MemoryStatsProfiler(ChatLockManager systemServices, RuntimeProvider runtimeProvider) {
        this.systemServices = systemServices;
        this.runtime = runtimeProvider;
    }

    
    @Override
    public String getName() {
        return NS;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    
    @Override
    public void onMarkerStart(PerfMarker marker) {
        ActivityManager activityManager = systemServices.getActivityManager();
        ActivityManager.MemoryInfo memoryInfo = null;
        
        if (activityManager != null) {
            memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            putMemoryValue(marker, "avail_mem_at_start", memoryInfo.availMem);
        }
        
        Runtime runtime = this.runtime.runtime;
        // Used heap is the memory the runtime has allocated minus its free part, not the maximum
        // heap size.
        long usedHeap = runtime.totalMemory() - runtime.freeMemory();
        putMemoryValue(marker, "java_heap_at_start", usedHeap);
    }

    @Override
    public void onMarkerEnd(PerfMarker marker) {
        ActivityManager activityManager = systemServices.getActivityManager();
        ActivityManager.MemoryInfo memoryInfo = null;
        
        if (activityManager != null) {
            memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
        }
        
        if (memoryInfo != null) {
            putMemoryValue(marker, "avail_mem", memoryInfo.availMem);
            putMemoryValue(marker, "low_mem", memoryInfo.threshold);
            putMemoryValue(marker, "total_mem", memoryInfo.totalMem);
            
            // The start value was stored already rounded, so the delta mixes a rounded start with
            // an exact end: a start of 3,400,000 stored as 3,000,000 and an end of 5,700,000 give
            // 2,700,000, which is kept as 2,000,000.
            Serializable availMemAtStart = (Serializable) marker.metadata.get(new Pair<>(NS, "avail_mem_at_start"));
            if (availMemAtStart != null) {
                // A stored value that is not a Number throws ClassCastException, which is caught
                // so only the delta is skipped.
                try {
                    long delta = memoryInfo.availMem - ((Number) availMemAtStart).longValue();
                    putMemoryValue(marker, "avail_mem_delta", delta);
                } catch (RuntimeException ignored) {
                    
                }
            }
        }
        
        Runtime runtime = this.runtime.runtime;
        long usedHeap = runtime.totalMemory() - runtime.freeMemory();
        Serializable javaHeapAtStart = (Serializable) marker.metadata.get(new Pair<>(NS, "java_heap_at_start"));
        if (javaHeapAtStart != null) {
            try {
                long usedHeapDelta = usedHeap - ((Number) javaHeapAtStart).longValue();
                // Stores the change in used heap since the marker started; a shrinking heap gives
                // a negative value.
                putMemoryValue(marker, "java_heap_used", usedHeapDelta);
            } catch (RuntimeException ignored) {
                
            }
        }
    }

    
    /**
     * Integer division truncates toward zero, so 2,500,000 stores 2,000,000 and a delta of
     * -2,500,000 stores -2,000,000; any earlier entry under the same key is replaced.
     */
    public static final void putMemoryValue(PerfMarker marker, String key, long value) {
        // Rounds the value down to a whole multiple of 1,000,000
        Long memoryInMegabytes = value / ROUND_TO_MEGABYTES * ROUND_TO_MEGABYTES;
        Pair pair = new Pair<>(NS, key);
        AbstractMap map = marker.metadata;
        if (memoryInMegabytes == null) {
            map.remove(pair);
            return;
        }
        map.put(pair, memoryInMegabytes);
    }
}
