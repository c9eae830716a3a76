/*
 * An eager singleton: INSTANCE is made when the class initializes, so no locking is needed.
 */
package app.message;

/**
 * The app's directory settings, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class DirectorySettings {
    public static final DirectorySettings INSTANCE = new DirectorySettings();
}
