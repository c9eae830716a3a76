/*
 * Lazily creates the one shared instance; volatile plus a second null check inside the lock keeps
 * two threads from both creating one.
 */
package app.message;

/**
 * The mentions of contacts in messages; the gallery's action mode holds it.
 */
public class Mentions {
    public static volatile Mentions instance;

    public static Mentions getInstance() {
        if (instance == null) {
            synchronized (Mentions.class) {
                if (instance == null) {
                    instance = new Mentions();
                }
            }
        }
        return instance;
    }
}
