/*
 * Process-wide holder of per-device sync flags. getInstance lazily creates the one store with
 * double-checked locking, and getSyncing returns a HashMap copy of the concurrent map, so a
 * caller's copy does not change when flags are later updated, and edits to the copy never reach
 * the store.
 */
package app.message;

import com.whatsapp.jid.DeviceJid;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The companion device sync state; the sync service and media screens hold it.
 */
public class SyncStateStore {
    public static volatile SyncStateStore instance;

    public static SyncStateStore getInstance() {
        if (instance == null) {
            synchronized (SyncStateStore.class) {
                if (instance == null) {
                    instance = new SyncStateStore();
                }
            }
        }
        return instance;
    }

    /** For each companion device, whether its history sync runs. */
    public final Map<DeviceJid, Boolean> syncing = new ConcurrentHashMap<>();

    public Map<DeviceJid, Boolean> getSyncing() {
        return new HashMap<>(syncing);
    }
}
