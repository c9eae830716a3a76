/*
 * One shared DeviceInfo made lazily with double-checked locking; getDefault and getDeviceInfoAlt
 * both return that same object.
 */
package app.message;

/**
 * A device of the user's account: this phone (the one the component graph hands out) or a
 * companion, with the name it shows.
 */
public class DeviceInfo {
    public static volatile DeviceInfo instance;

    /**
     * The name the device shows; the field is public and mutable.
     */
    public String name;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    public static DeviceInfo getDefault() {
        return getInstance();
    }

    public static DeviceInfo getDeviceInfoAlt() {
        return getInstance();
    }
}
