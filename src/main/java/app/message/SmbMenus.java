/*
 * One instance per process, made on first use; double-checked locking on the class keeps racing
 * callers to a single object.
 */
package app.message;

/**
 * The business app's menu entries; the gallery's action mode holds it.
 */
public class SmbMenus {
    public static volatile SmbMenus instance;

    public static SmbMenus getInstance() {
        if (instance == null) {
            synchronized (SmbMenus.class) {
                if (instance == null) {
                    instance = new SmbMenus();
                }
            }
        }
        return instance;
    }
}
