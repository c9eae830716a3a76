/*
 * Shared instance made on the first getInstance call. The volatile field and a second check inside
 * the lock stop two threads from each making one.
 */
package app.message;

/**
 * The app's device config, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DeviceConfig {
    public static volatile DeviceConfig instance;

    public static DeviceConfig getInstance() {
        if (instance == null) {
            synchronized (DeviceConfig.class) {
                if (instance == null) {
                    instance = new DeviceConfig();
                }
            }
        }
        return instance;
    }
}
