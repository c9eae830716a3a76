/*
 * Creates one ExceptionsContext per process lazily, the first time any caller asks for it.
 */
package app.message;

/**
 * The app's exceptions context, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class ExceptionsContext {
    public static volatile ExceptionsContext instance;

    /**
     * The lock is entered only while no instance exists, and volatile makes the one created
     * visible to later readers.
     */
    public static ExceptionsContext getInstance() {
        if (instance == null) {
            synchronized (ExceptionsContext.class) {
                if (instance == null) {
                    instance = new ExceptionsContext();
                }
            }
        }
        return instance;
    }
}
