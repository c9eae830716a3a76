/*
 * A process-wide settings object made lazily by double-checked locking; useEmojiSearch starts
 * false, so the keyboard-categories-only search is the default until it is set.
 */
package app.message;

/**
 * The media editor's settings: whether its shape search also offers every emoji the dictionary
 * finds (else only the keyboard categories' emojis).
 */
public class DoodleConfig {
    public static volatile DoodleConfig instance;

    public boolean useEmojiSearch;

    public static DoodleConfig getInstance() {
        if (instance == null) {
            synchronized (DoodleConfig.class) {
                if (instance == null) {
                    instance = new DoodleConfig();
                }
            }
        }
        return instance;
    }
}
