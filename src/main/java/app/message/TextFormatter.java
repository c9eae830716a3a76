package app.message;

import android.content.Context;
import android.text.TextPaint;
import android.widget.EditText;

/**
 * Helpers that format text for rows and put emoji into text; emoji stay as the text gives them.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Replaces the field's selection with the emoji's code points; the cursor moves past it. */
    public static void insertEmoji(EditText field, int[] emoji, int offset) {
        String text = new String(emoji, offset, emoji.length - offset);
        int start = Math.max(field.getSelectionStart(), 0);
        int end = Math.max(field.getSelectionEnd(), 0);
        field.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    /** The text as shown in an emoji label. */
    public static CharSequence toEmojiText(String text) {
        return text;
    }

    public static CharSequence format(String text, Context context, TextPaint paint, EmojiLoader emojiLoader) {
        return text;
    }
}
