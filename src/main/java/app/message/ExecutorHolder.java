/*
 * Lazily wraps one cached thread pool in an ExecutorSupplier, the same one for every caller in the
 * process.
 */
package app.message;

import java.util.concurrent.Executors;

/**
 * Holds the app's one set of background workers.
 */
public final class ExecutorHolder {
    public static volatile ExecutorSupplier instance;

    public static ExecutorSupplier getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    // A cached pool makes threads as tasks need them and reuses idle ones, so it
                    // has no fixed upper size.
                    instance = new ExecutorSupplier(Executors.newCachedThreadPool());
                }
            }
        }
        return instance;
    }
}
