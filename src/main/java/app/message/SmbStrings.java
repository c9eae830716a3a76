/*
 * One instance per process, made on first use; the second null check under the class lock keeps
 * racing threads to one object.
 */
package app.message;

/**
 * The business app's strings; the gallery's action mode holds it.
 */
public class SmbStrings {
    public static volatile SmbStrings instance;

    public static SmbStrings getInstance() {
        if (instance == null) {
            synchronized (SmbStrings.class) {
                if (instance == null) {
                    instance = new SmbStrings();
                }
            }
        }
        return instance;
    }
}
