/*
 * Static text helpers for lists and input: emoji insertion at the cursor, a status background
 * colour, trimming, and case-insensitive highlighting of search terms. toEmojiText and format
 * return their text unchanged.
 */
package app.message;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;

import com.Business5.R;

import java.util.List;

/**
 * Text as the lists show it: names for a row, with their emoji as the text gives them, and text
 * with the terms searched for highlighted; emoji put into typed text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Replaces the field's selection with the emoji's code points; the cursor moves past it. */
    public static void insertEmoji(EditText field, int[] emoji, int offset) {
        // offset picks where the emoji starts in the code point array; length 3 with offset 1
        // builds the string from the last two code points.
        String text = new String(emoji, offset, emoji.length - offset);
        // An EditText reports -1 when it has no selection, so both ends are clamped to 0; min and
        // max then order them, since start may lie after end.
        int start = Math.max(field.getSelectionStart(), 0);
        int end = Math.max(field.getSelectionEnd(), 0);
        field.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    /** The background of a text sent to a status or broadcast list. */
    public static int getBackgroundColor() {
        return AppContext.instance.context.getColor(R.color.text_status_background);
    }

    /** Text as a status shows it: without the white space around it. */
    public static String formatText(String text) {
        return text.trim();
    }

    /** The text as shown in an emoji label. */
    public static CharSequence toEmojiText(String text) {
        return text;
    }

    public static CharSequence format(String text, Context context, TextPaint paint, EmojiLoader emojiLoader) {
        return text;
    }

    public static CharSequence formatText(Context context, CharSequence text, List highlights, MessageFormatter formatter) {
        SpannableString spannable = new SpannableString(text);
        // With no terms the text still comes back as a SpannableString, so callers always get that
        // type.
        if (highlights == null) {
            return spannable;
        }
        String original = text.toString();
        for (Object term : highlights) {
            // Non-string and empty terms are skipped; an empty term would match at every position.
            if (!(term instanceof String) || ((String) term).isEmpty()) {
                continue;
            }
            String wanted = (String) term;
            for (int at = 0; at + wanted.length() <= original.length(); at++) {
                if (original.regionMatches(true, at, wanted, 0, wanted.length())) {
                    spannable.setSpan(new BackgroundColorSpan(context.getColor(R.color.multi_selection)), at, at + wanted.length(), 0);
                    // Skips past the match so hits don't overlap: "aa" in "aaaa" marks 0 to 2 and
                    // 2 to 4, never 1 to 3.
                    at += wanted.length() - 1;
                }
            }
        }
        return spannable;
    }
}
