/*
 * A value wrapper around one emoji string: equality and hash follow the string, so sets merge
 * equal describers. getName builds a lowercase name from the Unicode names of the emoji's code
 * points.
 */
package app.message;

/**
 * One emoji, as its text; two describers of the same emoji are equal.
 */
public final class EmojiDescriber {
    public final String emoji;

    public EmojiDescriber(String emoji) {
        this.emoji = emoji;
    }

    /** The emoji's Unicode name in lower case, e.g. "grinning face". */
    public String getName() {
        StringBuilder name = new StringBuilder();
        // Steps by code point, so a surrogate pair is read as one character; format characters,
        // non-spacing marks and code points with no name add no word.
        for (int i = 0; i < this.emoji.length(); ) {
            int codePoint = this.emoji.codePointAt(i);
            String part = Character.getName(codePoint);
            if (part != null && Character.getType(codePoint) != Character.FORMAT && Character.getType(codePoint) != Character.NON_SPACING_MARK) {
                name.append(name.length() == 0 ? "" : " ").append(part.toLowerCase(java.util.Locale.US));
            }
            i += Character.charCount(codePoint);
        }
        return name.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiDescriber && ((EmojiDescriber) other).emoji.equals(this.emoji);
    }

    @Override
    public int hashCode() {
        return this.emoji.hashCode();
    }

    @Override
    public String toString() {
        return this.emoji;
    }
}
