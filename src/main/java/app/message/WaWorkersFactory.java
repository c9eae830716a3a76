/*
 * Lazily builds one WaWorkers over the pool held by ExecutorHolder and returns it on every later
 * call, using double-checked locking.
 */
package app.message;

/**
 * Hands out the app's workers, over the shared pool of the app's background threads.
 */
public final class WaWorkersFactory {
    public static volatile WaWorkers instance;

    private WaWorkersFactory() {
    }

    public static WaWorkers getInstance() {
        if (instance == null) {
            synchronized (WaWorkersFactory.class) {
                if (instance == null) {
                    // ExecutorHolder is reached only on the first call, so these workers share
                    // that holder's pool.
                    instance = new WaWorkers(ExecutorHolder.getInstance().pool);
                }
            }
        }
        return instance;
    }
}
