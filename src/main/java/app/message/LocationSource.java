package app.message;

/**
 * The device's location source; the address finder holds it.
 */
public class LocationSource {
    public static volatile LocationSource instance;

    public static LocationSource getInstance() {
        if (instance == null) {
            synchronized (LocationSource.class) {
                if (instance == null) {
                    instance = new LocationSource();
                }
            }
        }
        return instance;
    }
}
