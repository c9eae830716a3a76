/*
 * Keeps one EmojiLoader per process, which getInstance creates on its first call.
 */
package app.message;

/**
 * Loads emoji images for text; one for the app.
 */
public class EmojiLoader {
    public static volatile EmojiLoader instance;

    /**
     * Double-checked locking: the lock is taken only while the field is null, and the field being
     * volatile lets the second check see a fully built loader.
     */
    public static EmojiLoader getInstance() {
        if (instance == null) {
            synchronized (EmojiLoader.class) {
                if (instance == null) {
                    instance = new EmojiLoader();
                }
            }
        }
        return instance;
    }
}
