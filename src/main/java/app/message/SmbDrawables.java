/*
 * One instance per process, built on first use; the second null check under the class lock stops
 * two threads from each making one.
 */
package app.message;

/**
 * The business app's drawables; the gallery's action mode holds it.
 */
public class SmbDrawables {
    public static volatile SmbDrawables instance;

    public static SmbDrawables getInstance() {
        if (instance == null) {
            synchronized (SmbDrawables.class) {
                if (instance == null) {
                    instance = new SmbDrawables();
                }
            }
        }
        return instance;
    }
}
