/*
 * Reports the wall-clock time in milliseconds through one lazily created shared instance;
 * getInstance uses double-checked locking on a volatile field, so concurrent first calls still
 * build just one.
 */
package app.message;

/**
 * The clock the signed-in session runs on.
 */
public class AuthProvider {
    public static volatile AuthProvider instance;

    public long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public static AuthProvider getInstance() {
        if (instance == null) {
            synchronized (AuthProvider.class) {
                if (instance == null) {
                    instance = new AuthProvider();
                }
            }
        }
        return instance;
    }
}
