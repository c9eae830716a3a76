/*
 * Base for labels that show text with search terms highlighted. Subclasses implement
 * setHighlightedText and can hand the work to the TextHelper built over the same TextEmojiLabel.
 * TextHelper cuts the text to length, then finds each term without regard to case and marks every
 * match with its own span.
 */
package app.message;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import com.whatsapp.TextEmojiLabel;

import java.util.List;
import java.util.Locale;

/**
 * A label that shows a text (a contact's name, a message) with the searched terms marked.
 */
public abstract class ContactTextLabel {
    public final Context context;
    public final TextEmojiLabel label;
    public final ContactDisplayNameHelper waContactNames;
    public final SmbLabelsManager smbLabelsManager;
    public final TextHelper textHelper;

    public ContactTextLabel(Context context, TextEmojiLabel label, ContactDisplayNameHelper waContactNames, SmbLabelsManager smbLabelsManager) {
        this.context = context;
        this.label = label;
        this.waContactNames = waContactNames;
        this.smbLabelsManager = smbLabelsManager;
        this.textHelper = new TextHelper(label);
    }

    public abstract void setHighlightedText(CharSequence text, List<String> terms);

    /** Puts a text into the label, cut to a length, with each found term marked. */
    public static final class TextHelper {
        public final TextEmojiLabel label;

        public TextHelper(TextEmojiLabel label) {
            this.label = label;
        }

        public void applyText(CharSequence text, List<String> terms, TextHighlighter highlighter, boolean singleLine, int maxLength) {
            if (text == null) {
                label.setText(null);
                return;
            }
            // Cutting happens before searching, so a match that runs past maxLength is not marked:
            // with maxLength 5, "hello world" becomes "hello" and the term "world" finds nothing.
            CharSequence shown = text.length() > maxLength ? text.subSequence(0, maxLength) : text;
            SpannableString marked = new SpannableString(shown);
            // Text and term are both lowered with Locale.ROOT, so matching does not depend on the
            // device's language.
            String lower = shown.toString().toLowerCase(Locale.ROOT);
            if (terms != null) {
                for (String term : terms) {
                    String find = term.toLowerCase(Locale.ROOT);
                    // An empty term starts at -1, so the loop never runs; otherwise the loop would
                    // stay on index 0 forever. The search resumes after each match, so matches
                    // never overlap: "aa" in "aaaa" marks 0 and 2.
                    for (int at = find.isEmpty() ? -1 : lower.indexOf(find); at >= 0; at = lower.indexOf(find, at + find.length())) {
                        // Every match needs its own span object, so the highlighter is asked for a
                        // new one each time; without a highlighter the match gets a yellow
                        // background.
                        marked.setSpan(highlighter == null ? new BackgroundColorSpan(Color.YELLOW) : highlighter.newSpan(),
                                at, at + find.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            label.setSingleLine(singleLine);
            label.setText(marked);
        }
    }
}
