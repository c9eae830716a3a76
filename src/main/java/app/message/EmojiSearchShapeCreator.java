/*
 * Emoji shape that also carries the loader and editor config it was made with.
 */
package app.message;

/**
 * An emoji that the dictionary search found, as a shape (when the editor searches emojis).
 */
public class EmojiSearchShapeCreator extends EmojiShapeCreator {
    public final EmojiLoader emojiLoader;
    public final DoodleConfig doodleConfig;

    public EmojiSearchShapeCreator(EmojiDescriber emoji, EmojiLoader emojiLoader, DoodleConfig doodleConfig) {
        super(emoji);
        this.emojiLoader = emojiLoader;
        this.doodleConfig = doodleConfig;
    }

    /**
     * Two shapes are equal when their emojis are equal, whatever else they carry. hashCode uses
     * the emoji alone to match, so hash sets and maps treat shapes with the same emoji as one
     * entry.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiShapeCreator && ((EmojiShapeCreator) other).emoji.equals(this.emoji);
    }

    @Override
    public int hashCode() {
        return this.emoji.hashCode();
    }
}
