/*
 * Made lazily by double-checked locking. The volatile field publishes a fully built object to the
 * unlocked check, and the locked recheck keeps two threads from each creating one.
 */
package app.message;

/**
 * The app's cert dependency, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class CertDependency {
    public static volatile CertDependency instance;

    public static CertDependency getInstance() {
        if (instance == null) {
            synchronized (CertDependency.class) {
                if (instance == null) {
                    instance = new CertDependency();
                }
            }
        }
        return instance;
    }
}
