/*
 * Holds an eagerly made shared instance and a separate volatile instance field.
 */
package app.message;

/**
 * The app's default location, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DefaultLocation {
    public static final DefaultLocation INSTANCE = new DefaultLocation();
    public static volatile DefaultLocation instance;
}
