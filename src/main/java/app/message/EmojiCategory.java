/*
 * Each constant's string is split on single spaces into emojis; each emoji is wrapped in an
 * EmojiDescriber and then an EmojiShapeCreator, built once when the enum loads.
 */
package app.message;

/**
 * The emoji keyboard's categories, each with its emojis as shapes.
 */
public enum EmojiCategory {
    PEOPLE("\uD83D\uDE00 \uD83D\uDE02 \uD83D\uDE0D \uD83D\uDE0E \uD83D\uDE22 \uD83D\uDE21 \uD83D\uDC4D \uD83D\uDC4F \uD83D\uDE4F \uD83D\uDC4B"),
    NATURE("\uD83D\uDC31 \uD83D\uDC36 \uD83D\uDC3B \uD83D\uDC3C \uD83C\uDF38 \uD83C\uDF33 \uD83C\uDF19 \u2600\uFE0F \uD83C\uDF08 \uD83D\uDD25"),
    FOOD("\uD83C\uDF4E \uD83C\uDF4C \uD83C\uDF55 \uD83C\uDF54 \uD83C\uDF70 \u2615 \uD83C\uDF7A \uD83C\uDF63"),
    ACTIVITY("\u26BD \uD83C\uDFC0 \uD83C\uDFBE \uD83C\uDFAE \uD83C\uDFB8 \uD83C\uDFC6"),
    TRAVEL("\uD83D\uDE97 \u2708\uFE0F \uD83D\uDE80 \uD83C\uDFE0 \uD83D\uDDFA\uFE0F"),
    OBJECTS("\uD83D\uDCF1 \uD83D\uDCBB \uD83D\uDCF7 \uD83D\uDCA1 \uD83C\uDF81 \u23F0"),
    SYMBOLS("\u2764\uFE0F \u2B50 \u2705 \u274C \u2757 \u2753 \uD83D\uDCAF"),
    FLAGS("\uD83C\uDFC1 \uD83D\uDEA9");

    public final EmojiShapeCreator[] shapeData;

    EmojiCategory(String emojis) {
        // The order in the string is kept in shapeData, and the dictionary later fills itself in
        // category order and then this order. A double space would give an empty part, which would
        // still become an entry.
        String[] parts = emojis.split(" ");
        this.shapeData = new EmojiShapeCreator[parts.length];
        for (int i = 0; i < parts.length; i++) {
            this.shapeData[i] = new EmojiShapeCreator(new EmojiDescriber(parts[i]));
        }
    }
}
