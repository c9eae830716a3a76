/*
 * Immutable record of one stored sticker: its row id, which StickerShapeCreator uses for equality,
 * its image file and its emoji tags.
 */
package app.message;

import java.io.File;

/**
 * A sticker the user has: its image file and the emojis it stands for.
 */
public class Sticker {
    public final long id;
    public final File file;
    public final StickerEmojiInfo emojiInfo;

    public Sticker(long id, File file, StickerEmojiInfo emojiInfo) {
        this.id = id;
        this.file = file;
        this.emojiInfo = emojiInfo;
    }
}
