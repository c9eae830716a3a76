package app.message;

import android.content.Context;
import android.text.TextPaint;

/**
 * Formats a name for a row; its emoji stay as the text gives them.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text, Context context, TextPaint paint, EmojiLoader emojiLoader) {
        return text;
    }
}
