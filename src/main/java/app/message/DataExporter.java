/*
 * Lazily makes one shared DataExporter. Double-checked locking on a volatile field lets threads
 * read it without locking once it exists.
 */
package app.message;

/**
 * The app's data exporter, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DataExporter {
    public static volatile DataExporter instance;

    public static DataExporter getInstance() {
        if (instance == null) {
            synchronized (DataExporter.class) {
                if (instance == null) {
                    instance = new DataExporter();
                }
            }
        }
        return instance;
    }
}
