/*
 * Stores loaded text on a TextSearchBinder and rebinds the binder with the message and contact
 * list captured at construction.
 */
package app.message;

import java.util.List;

public final class TextChangeListener implements TextWatcherCallback {
    public final TextSearchBinder owner;
    public final ChatMessage message;
    public final List contacts;

    public TextChangeListener(TextSearchBinder textSearchBinder, ChatMessage chatMessage, List list) {
        this.owner = textSearchBinder;
        this.message = chatMessage;
        this.contacts = list;
    }

    @Override
    public final void onLoaded(Object obj) {
        TextSearchBinder textSearchBinder = this.owner;
        ChatMessage chatMessage = this.message;
        List list = this.contacts;
        // The text is assigned before bindText is called, so the binder already holds the new
        // value when it binds.
        textSearchBinder.text = (CharSequence) obj;
        textSearchBinder.bindText(chatMessage, list);
    }
}
