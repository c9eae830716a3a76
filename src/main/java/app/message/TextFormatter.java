package app.message;

import android.widget.EditText;

/**
 * Helpers that put emoji into text.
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
}
