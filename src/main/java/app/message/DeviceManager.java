/*
 * Holds a process-wide map from device number to DeviceInfo behind a lazily made singleton; the
 * concurrent map lets threads read and write devices without an outer lock.
 */
package app.message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's companion devices, by device number.
 */
public class DeviceManager {
    public static volatile DeviceManager instance;

    public final Map<Integer, DeviceInfo> devices = new ConcurrentHashMap<>();

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                // Checked again under the lock so two threads racing past the first check make
                // only one instance.
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    public DeviceInfo getDeviceInfo(int device) {
        return devices.get(device);
    }
}
