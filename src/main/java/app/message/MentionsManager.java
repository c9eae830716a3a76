/*
 * Lazily builds the one shared manager; the volatile field and the null check repeated under the
 * lock stop concurrent first callers from making two.
 */
package app.message;

/**
 * Finds mentions of contacts in texts.
 */
public class MentionsManager {
    public static volatile MentionsManager instance;

    public static MentionsManager getInstance() {
        if (instance == null) {
            synchronized (MentionsManager.class) {
                if (instance == null) {
                    instance = new MentionsManager();
                }
            }
        }
        return instance;
    }
}
