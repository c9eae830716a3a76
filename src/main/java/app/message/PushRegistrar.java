/*
 * Holds a volatile shared instance field and nothing else.
 */
package app.message;

/**
 * The app's push registrar, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class PushRegistrar {
    public static volatile PushRegistrar instance;
}
