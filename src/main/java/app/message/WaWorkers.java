/*
 * Passes the given pool up to ExecutorSupplier unchanged and adds no behaviour of its own.
 */
package app.message;

import java.util.concurrent.ExecutorService;

/**
 * The app's background workers, which also run the screens' background tasks.
 */
public class WaWorkers extends ExecutorSupplier {
    public WaWorkers(ExecutorService pool) {
        super(pool);
    }
}
