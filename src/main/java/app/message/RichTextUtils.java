/*
 * Turns chat markup into styled text: applyMarkup pairs the '*' markers and then the '_' markers,
 * setting bold or italic StyleSpans. formatMessageText runs it on a new SpannableStringBuilder
 * copy of the text.
 */
package app.message;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

/**
 * Formats message text: "*bold*" and "_italic_" runs become styled text.
 */
public final class RichTextUtils {
    private RichTextUtils() {
    }

    /** The template with its "%s" replaced by the styled text. */
    public static CharSequence formatWithSpan(String template, CharSequence text) {
        // Every "%s" becomes "^1", so expandTemplate inserts the text, with its spans kept, at
        // each of them.
        return TextUtils.expandTemplate(template.replace("%s", "^1"), text);
    }

    public static CharSequence formatMessageText(SystemServices systemServices, SharedPreferencesFactory preferences, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        applyMarkup(builder, false);
        return builder;
    }

    /**
     * Styles each "*...*" run bold and each "_..._" run italic, dropping the markers; with
     * keepMarkers they stay, styled with their run.
     */
    public static void applyMarkup(Editable text, boolean keepMarkers) {
        for (char marker : new char[]{'*', '_'}) {
            int start = TextUtils.indexOf(text, marker);
            while (start >= 0) {
                int end = TextUtils.indexOf(text, marker, start + 1);
                if (end < 0) {
                    break;
                }
                // Adjacent markers such as "**" enclose nothing and stay untouched, as does a last
                // marker with no partner.
                if (end > start + 1 && keepMarkers) {
                    text.setSpan(new StyleSpan(marker == '*' ? 1 : 2), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (end > start + 1) {
                    text.setSpan(new StyleSpan(marker == '*' ? 1 : 2), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.delete(end, end + 1);
                    text.delete(start, start + 1);
                    // The two deletions shift the character after the closing marker to end - 1.
                    // For example, "a *b* c" becomes "a b c" with "b" bold, and the scan goes on
                    // at " c".
                    end -= 2;
                }
                start = TextUtils.indexOf(text, marker, end + 1);
            }
        }
    }
}
