package app.message;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

/**
 * Styles message text as it is typed: "*bold*" and "_italic_" runs show styled, markers kept.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static void applyMessageFormatting(Context context, MessageFormatter formatter, SharedPreferencesFactory settings,
            EmojiLoader emojiLoader, Editable text, Paint paint) {
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            text.removeSpan(span);
        }
        for (char marker : new char[]{'*', '_'}) {
            int start = TextUtils.indexOf(text, marker);
            while (start >= 0) {
                int end = TextUtils.indexOf(text, marker, start + 1);
                if (end < 0) {
                    break;
                }
                if (end > start + 1) {
                    text.setSpan(new StyleSpan(marker == '*' ? 1 : 2), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = TextUtils.indexOf(text, marker, end + 1);
            }
        }
    }
}
