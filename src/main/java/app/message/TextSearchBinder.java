/*
 * Holds a search result row's views and fills them. bind works out the sender label, hands the
 * chat and sender to a SearchResultListener and the text to a TextChangeListener, each through
 * onLoaded. bindResult sets the two text views, and bindText marks terms in the stored text.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;

import java.util.List;

/**
 * Binds a found message to its search result row: the chat's name and the sender, then the
 * message's text with the searched terms marked.
 */
public class TextSearchBinder {
    public final TextView title;
    public final TextView secondary;
    public final TextHighlightLabel textLabel;
    public CharSequence text;

    public TextSearchBinder(View row) {
        this.title = row.findViewById(R.id.search_result_title);
        this.secondary = row.findViewById(R.id.search_result_sender);
        this.textLabel = new TextHighlightLabel(row.getContext(), (TextEmojiLabel) row.findViewById(R.id.search_result_text),
                ContactDisplayNameHelper.getInstance(), new SmbLabelsManager());
    }

    /** Binds the message: its chat and sender as one part, its text as the other. */
    public void bind(ChatMessage message, CharSequence text, List<String> terms) {
        // Sender label: the "me" string for own messages, otherwise the sender's raw jid when
        // present, otherwise the chat's raw jid.
        CharSequence sender = message.key.fromMe ? textLabel.context.getString(R.string.group_member_me)
                : message.senderJid != null ? message.senderJid.getRawString() : message.key.jid.getRawString();
        new SearchResultListener(this, message, terms).onLoaded(new SearchResult(message.key.jid.getRawString(), sender));
        new TextChangeListener(this, message, terms).onLoaded(text);
    }

    public void bindResult(CharSequence primary, CharSequence secondary, ChatMessage message, List terms) {
        this.title.setText(primary);
        this.secondary.setText(secondary);
    }

    public void bindText(ChatMessage message, List terms) {
        // Reads the text field rather than a parameter, so it shows whatever text was stored
        // before this call.
        textLabel.setHighlightedText(text, terms);
    }
}
