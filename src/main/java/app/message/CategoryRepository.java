/*
 * Answers a search from the cache when it can, or else sends a category_search iq and leaves the
 * reply to CategorySearchResponseHandler, which gets the query and the dispatcher. Only a cache
 * hit calls the dispatcher here, synchronously and with a null second argument.
 */
package app.message;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the server's business categories. Replies are cached by their lowercased query, so a
 * query asked again is answered without the server.
 */
public class CategoryRepository {
    public static final QueryResult EMPTY_RESULT = new QueryResult(Collections.emptyList(), null);

    public final Map cache = new HashMap();
    public final MessageClient messageClient;
    public final MessageFormatter locale;
    public CategoryInfo categoryInfo;

    public CategoryRepository(MessageClient messageClient, MessageFormatter locale) {
        this.messageClient = messageClient;
        this.locale = locale;
    }

    public void search(String query, ResultDispatcher dispatcher) {
        // Lookups lowercase the query with the formatter's locale, so "Cafe" and "cafe" hit one
        // entry. A hit is answered with the current categoryInfo, and this class only reads the
        // cache.
        List cached = (List) cache.get(query.toLowerCase(locale.getLocale()));
        if (cached != null) {
            dispatcher.dispatchResult(new QueryResult(cached, categoryInfo), null);
            return;
        }
        String id = messageClient.newIqId();
        // The query text is sent as UTF-8 bytes of the query node, which is wrapped in request and
        // then iq, whose id is also passed to sendIq.
        IqNode queryNode = new IqNode("query", null, null, query.getBytes(StandardCharsets.UTF_8));
        IqNode request = new IqNode("request", new IqNodeValue[]{new IqNodeValue("type", "category_search", null, (byte) 0)}, queryNode);
        IqNode iq = new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("xmlns", "w:biz:categories", null, (byte) 0),
                new IqNodeValue("type", "get", null, (byte) 0)}, request);
        messageClient.sendIq(0, id, iq, new CategorySearchResponseHandler(this, query, dispatcher), 32000);
    }
}
