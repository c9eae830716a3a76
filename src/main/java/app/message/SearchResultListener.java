/*
 * When a search result loads, hands its primary and secondary parts to the TextSearchBinder
 * together with the message and contact list captured at construction, so the binder binds with
 * the context of the original request.
 */
package app.message;

import java.util.List;

public final class SearchResultListener implements TextWatcherCallback {
    public final TextSearchBinder owner;
    public final ChatMessage message;
    public final List contacts;

    public SearchResultListener(TextSearchBinder textSearchBinder, ChatMessage chatMessage, List list) {
        this.owner = textSearchBinder;
        this.message = chatMessage;
        this.contacts = list;
    }

    @Override
    public final void onLoaded(Object obj) {
        TextSearchBinder textSearchBinder = this.owner;
        SearchResult searchResult = (SearchResult) obj;
        textSearchBinder.bindResult(searchResult.primary, searchResult.secondary, this.message, this.contacts);
    }
}
