/*
 * getInstance creates the single instance on first use and locks on the class only while the field
 * is still null.
 */
package app.message;

/**
 * The app's bloks config, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BloksConfig {
    /**
     * Volatile, which the double-checked locking in getInstance needs in order to publish the new
     * object.
     */
    public static volatile BloksConfig instance;

    public static BloksConfig getInstance() {
        if (instance == null) {
            synchronized (BloksConfig.class) {
                if (instance == null) {
                    instance = new BloksConfig();
                }
            }
        }
        return instance;
    }
}
