/*
 * Lazily built shared instance; getInstance uses double-checked locking over a volatile field.
 */
package app.message;

/**
 * The app's thread pool, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ThreadPool {
    public static volatile ThreadPool instance;

    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }
}
