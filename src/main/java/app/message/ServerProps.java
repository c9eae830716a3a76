/*
 * Settings read through Preferences, with one lazily made instance guarded by double-checked
 * locking on a volatile field.
 */
package app.message;

/**
 * The server's settings.
 */
public class ServerProps extends Preferences {
    /** Number of the switch that shows the second FAQ link on the linked accounts screen. */
    public static final int LINKED_ACCOUNTS_FAQ = 1181;

    public static volatile ServerProps instance;

    public static ServerProps getInstance() {
        if (instance == null) {
            synchronized (ServerProps.class) {
                if (instance == null) {
                    instance = new ServerProps();
                }
            }
        }
        return instance;
    }
}
