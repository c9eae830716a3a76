/*
 * Lazily creates one DeviceStore per process; getInstance locks only while the volatile field is
 * still null and checks again inside the lock, so racing first calls make one instance.
 */
package app.message;

/**
 * The app's device store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DeviceStore {
    public static volatile DeviceStore instance;

    public static DeviceStore getInstance() {
        if (instance == null) {
            synchronized (DeviceStore.class) {
                if (instance == null) {
                    instance = new DeviceStore();
                }
            }
        }
        return instance;
    }
}
