/*
 * Fetches a screen's layout with one "get" iq that names the screen, then reports to the
 * LoadCallback exactly once. It passes either the matching screen's bytes as a stream, or a
 * ServerException carrying 404, the server's error code, or 408.
 */
package app.message;

import java.io.ByteArrayInputStream;
import java.util.Map;

/**
 * Loads a server-driven screen's layout from the chat server: it asks for the screens of the bloks
 * namespace and hands on the one of the given name.
 */
public class ScreenLoader implements LayoutSource {
    public static final String XMLNS = "w:bloks";

    public final MessageClient client;

    public ScreenLoader(MessageClient client) {
        this.client = client;
    }

    @Override
    public void load(String screenName, Map<String, String> params, LoadCallback callback) {
        String id = client.newIqId();
        IqNode request = new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("xmlns", XMLNS, null, (byte) 0), new IqNodeValue("type", "get", null, (byte) 0)},
                new IqNode("screen", new IqNodeValue[]{new IqNodeValue("name", screenName, null, (byte) 0)}, null, null));
        // The anonymous listener captures screenName and callback, so each load answers only its
        // own caller; 32000L is the wait handed to sendIq.
        client.sendIq(0, id, request, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                if (answer.children != null) {
                    for (IqNode screen : answer.children) {
                        IqNodeValue name = screen.getAttribute("name");
                        // The first child whose name attribute equals the requested name and that
                        // carries bytes wins; children lacking either are skipped.
                        if (name != null && screenName.equals(name.value) && screen.bytes != null) {
                            callback.onComplete(new ByteArrayInputStream(screen.bytes), screenName, null);
                            return;
                        }
                    }
                }
                // Reached when no child matched, including an answer with no children at all.
                callback.onComplete(null, null, new ServerException(404, "No screen " + screenName));
            }

            @Override
            public void onError(String iqId, IqNode answer) {
                IqNode error = answer.getChild("error");
                IqNodeValue code = error == null ? null : error.getAttribute("code");
                // With no error child or no code attribute, the code falls back to 500; a code
                // that is not numeric makes parseInt throw.
                callback.onComplete(null, null, new ServerException(code == null ? 500 : Integer.parseInt(code.value),
                        "Screen " + screenName + " refused"));
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                callback.onComplete(null, null, new ServerException(408, "No answer for screen " + screenName));
            }
        }, 32000L);
    }
}
