/*
 * Turns typed text into a location_search request under the w:biz:location namespace, and turns
 * answer nodes into addresses through BusinessProfileRequest.parseAddress. The query is stored in
 * pendingQueries under the iq id before sending, and the request object itself is the listener for
 * the answer.
 */
package app.message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server ("w:biz:location") for the addresses that match typed text.
 */
public class AddressFinderRequest extends LocationSearchCallback {
    public AddressFinderRequest(MessageClient messageClient) {
        super(messageClient);
    }

    @Override
    public String getSearchType() {
        return "location_search";
    }

    @Override
    public List parseLocations(List nodes) {
        List addresses = new ArrayList();
        for (Object node : nodes) {
            // Every node is cast to IqNode, and the returned list keeps the order of the answer.
            addresses.add(BusinessProfileRequest.parseAddress((IqNode) node));
        }
        return addresses;
    }

    public void search(String query) {
        String id = messageClient.newIqId();
        pendingQueries.put(id, query);
        IqNode request = new IqNode("request", new IqNodeValue[]{BusinessProfileRequest.attr("type", getSearchType())},
                new IqNode("query", null, null, query.getBytes(StandardCharsets.UTF_8)));
        IqNode iq = new IqNode("iq", new IqNodeValue[]{BusinessProfileRequest.attr("id", id),
                BusinessProfileRequest.attr("xmlns", "w:biz:location"), BusinessProfileRequest.attr("type", "get")}, request);
        messageClient.sendIq(0, id, iq, this, 32000);
    }
}
