/*
 * Holds the array exactly as given, without copying, so changes its maker makes later show
 * through.
 */
package app.message;

/**
 * The emojis a sticker was tagged with.
 */
public class StickerEmojiInfo {
    public final EmojiDescriber[] emojis;

    public StickerEmojiInfo(EmojiDescriber[] emojis) {
        this.emojis = emojis;
    }
}
