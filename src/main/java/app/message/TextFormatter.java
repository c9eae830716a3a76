package app.message;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;

import com.Business5.R;

import java.util.List;

/**
 * Text as the lists show it: names for a row, with their emoji as the text gives them, and text
 * with the terms searched for highlighted.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text, Context context, TextPaint paint, EmojiLoader emojiLoader) {
        return text;
    }

    public static CharSequence formatText(Context context, String text, List highlights, MessageFormatter formatter) {
        SpannableString spannable = new SpannableString(text);
        if (highlights == null) {
            return spannable;
        }
        String lower = text.toLowerCase(formatter.getLocale());
        for (Object term : highlights) {
            if (!(term instanceof String) || ((String) term).isEmpty()) {
                continue;
            }
            String wanted = ((String) term).toLowerCase(formatter.getLocale());
            for (int at = lower.indexOf(wanted); at >= 0; at = lower.indexOf(wanted, at + wanted.length())) {
                spannable.setSpan(new BackgroundColorSpan(context.getColor(R.color.multi_selection)), at, at + wanted.length(), 0);
            }
        }
        return spannable;
    }
}
