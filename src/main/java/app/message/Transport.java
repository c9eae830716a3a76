/*
 * Built on the first getInstance call. The second null check under the class lock keeps racing
 * threads to one instance, and volatile publishes it fully.
 */
package app.message;

/**
 * The app's transport, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class Transport {
    public static volatile Transport instance;

    public static Transport getInstance() {
        if (instance == null) {
            synchronized (Transport.class) {
                if (instance == null) {
                    instance = new Transport();
                }
            }
        }
        return instance;
    }
}
