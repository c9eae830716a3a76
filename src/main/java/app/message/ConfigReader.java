/*
 * A lazy singleton using double-checked locking.
 */
package app.message;

/**
 * The app's config reader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ConfigReader {
    public static volatile ConfigReader instance;

    public static ConfigReader getInstance() {
        if (instance == null) {
            synchronized (ConfigReader.class) {
                // Checked again under the lock, so two racing first callers still create only one
                // instance.
                if (instance == null) {
                    instance = new ConfigReader();
                }
            }
        }
        return instance;
    }
}
