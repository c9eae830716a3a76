/*
 * A contact text label whose highlighted-text setter goes through the text helper with no custom
 * highlighter.
 */
package app.message;

import android.content.Context;

import com.whatsapp.TextEmojiLabel;

import java.util.List;

public class TextHighlightLabel extends ContactTextLabel {

    public TextHighlightLabel(
            final Context context,
            final TextEmojiLabel textEmojiLabel,
            final ContactDisplayNameHelper waContactNames,
            final SmbLabelsManager smbLabelsManager) {
        super(context, textEmojiLabel, waContactNames, smbLabelsManager);
    }

    @Override
    public void setHighlightedText(CharSequence text, List<String> list) {
        setTextWithHighlight(text, list, null);
    }

    /**
     * Passes the text, the string list and the highlighter, which may be null, on to applyText
     * with the fixed arguments false and 256.
     */
    public void setTextWithHighlight(final CharSequence text, final List<String> list, TextHighlighter textHighlighter ) {
        textHelper.applyText(text, list, textHighlighter, false, 256);
    }
}
