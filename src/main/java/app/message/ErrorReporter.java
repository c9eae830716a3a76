/*
 * Creates one ErrorReporter per process lazily, the first time any caller asks for it.
 */
package app.message;

/**
 * The app's error reporter, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ErrorReporter {
    public static volatile ErrorReporter instance;

    /**
     * Double-checked locking: the second check under the lock stops two threads from each making
     * an instance.
     */
    public static ErrorReporter getInstance() {
        if (instance == null) {
            synchronized (ErrorReporter.class) {
                if (instance == null) {
                    instance = new ErrorReporter();
                }
            }
        }
        return instance;
    }
}
