/*
 * Base response handler for location type-ahead requests. Each outcome takes its request's search
 * term out of pendingQueries and reports to the listener, which must be a
 * LocationSearchController. A location_search response is converted, cached under the lower-cased
 * query when it has results, and posted to the main handler only if it still matches the current
 * query; other outcomes report an error string. Subclasses supply the search type and how
 * locations are parsed.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LocationSearchCallback implements CollectionEditListener {
    public SearchListener listener;
    /**
     * Maps request id to search term; entries are removed here as each request completes.
     */
    public final ConcurrentHashMap pendingQueries = new ConcurrentHashMap();
    public final MessageClient messageClient;

    public abstract String getSearchType();

    public abstract List parseLocations(List list);

    public LocationSearchCallback(MessageClient messageClient) {
        this.messageClient = messageClient;
    }

    @Override
    public void onError(String iqId, IqNode node) {
        String code;
        SearchListener searchListener = this.listener;
        // With no listener, this returns before the pending entry is removed, so the entry stays.
        if (searchListener == null) {
            return;
        }
        IqNode errorNode = node.getChild("error");
        String query = (String) this.pendingQueries.remove(iqId);
        // An unknown id or a reply without an error child reports nothing.
        if (errorNode == null || query == null) {
            return;
        }
        IqNodeValue codeAttribute = errorNode.getAttribute("code");
        String text = null;
        if (codeAttribute != null) {
            code = codeAttribute.value;
        } else {
            code = null;
        }
        IqNodeValue textAttribute = errorNode.getAttribute("text");
        if (textAttribute != null) {
            text = textAttribute.value;
        }
        StringBuilder sb = new StringBuilder("smb/locationtypeaheadsearch/onError code: ");
        sb.append(code);
        sb.append(" text: ");
        sb.append(text);
        sb.append(" for search term: ");
        LogUtils.appendAndLog(sb, query);
        // Only the known error texts are passed on as they are
        if (text != null) {
            switch (text) {
                case "invalid-address":
                    break;
                case "invalid-search-type-query":
                    break;
                case "unspecified-query":
                    break;
                // Any other text becomes "unknown", and so does a missing text below; for example
                // "rate-limit" is reported as "unknown".
                default:
                    text = "unknown";
                    break;
            }
        } else {
            text = "unknown";
        }
        ((LocationSearchController) searchListener).onSearchError(query, text);
    }

    @Override
    public void onDeliveryFailure(String iqId) {
        // Removed before the listener check, so the entry is dropped even when no listener is set.
        String query = (String) this.pendingQueries.remove(iqId);
        SearchListener searchListener = this.listener;
        if (searchListener == null || query == null) {
            return;
        }
        ((LocationSearchController) searchListener).onSearchError(query, "delivery-failed");
    }

    @Override
    public void onSuccess(String iqId, IqNode node) {
        SearchListener searchListener = this.listener;
        if (searchListener == null) {
            return;
        }
        IqNode responseNode = node.getChild("response");
        String query = (String) this.pendingQueries.remove(iqId);
        if (query == null) {
            return;
        }
        // Defaults to empty, so a missing type attribute fails the check below and ends in
        // "invalid-response".
        String type = "";
        if (responseNode != null) {
            IqNodeValue typeAttribute = responseNode.getAttribute("type");
            if (typeAttribute != null) {
                type = typeAttribute.value;
            }
            // A missing response child or any other type reports "invalid-response".
            if ("location_search".equals(type)) {
                List locations = parseLocations(responseNode.getChildren("location"));
                LocationSearchController controller = (LocationSearchController) this.listener;
                ArrayList results = new ArrayList();
                for (Object location : locations) {
                    results.add(controller.convertLocation(0, location));
                }
                // Empty result lists are not cached.
                if (!results.isEmpty()) {
                    controller.resultCache.put(query.toLowerCase(controller.locale.getLocale()), results);
                }
                MessageFormatter locale = controller.locale;
                // Results are only shown if they still match the current query
                if (query.toLowerCase(locale.getLocale()).equals(controller.currentQuery.toLowerCase(locale.getLocale()))) {
                    controller.mainHandler.post(new LocationResultsTask(controller, results, query));
                }
                // Stale results are dropped without any error report.
                return;
            }
        }
        ((LocationSearchController) searchListener).onSearchError(query, "invalid-response");
    }
}
