/*
 * Holds the Runtime, fixed at construction, that heap figures are read from.
 */
package app.message;

/**
 * Hands out the Java runtime whose heap figures are read.
 */
public class RuntimeProvider {
    public final Runtime runtime;

    public RuntimeProvider(Runtime runtime) {
        this.runtime = runtime;
    }
}
