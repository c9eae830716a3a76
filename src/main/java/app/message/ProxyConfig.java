/*
 * Lazily made process-wide instance guarded by double-checked locking.
 */
package app.message;

/**
 * The app's proxy config, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ProxyConfig {
    public static volatile ProxyConfig instance;

    public static ProxyConfig getInstance() {
        if (instance == null) {
            synchronized (ProxyConfig.class) {
                if (instance == null) {
                    // Built only once: the recheck under the lock stops a second thread that
                    // passed the first check.
                    instance = new ProxyConfig();
                }
            }
        }
        return instance;
    }
}
