// Stand-in for the chat server's profile picture service ("w:profile:picture"), in process: a set
// with a photo keeps it as the jid's, a set without one removes it (an unknown jid is an error
// 404), a get answers the jid's photo or an error 404.
package app.message;

import java.util.HashMap;
import java.util.Map;

public final class MediaServer {
    public static final MediaServer INSTANCE = new MediaServer();

    private final Map<String, byte[]> photos = new HashMap<>();

    /** The answer to a profile picture request, or null for a request of another namespace. */
    public synchronized IqNode receive(IqNode request) {
        IqNodeValue xmlns = request.getAttribute("xmlns");
        if (xmlns == null || !"w:profile:picture".equals(xmlns.value)) {
            return null;
        }
        IqNodeValue id = request.getAttribute("id");
        IqNodeValue type = request.getAttribute("type");
        IqNode picture = request.getChild("picture");
        IqNodeValue jid = picture == null ? null : picture.getAttribute("jid");
        if (type == null || jid == null) {
            return answer(id, "error", new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "400", null, (byte) 0)}, null, null));
        }
        if ("set".equals(type.value)) {
            if (picture.bytes != null) {
                this.photos.put(jid.value, picture.bytes);
            } else if (this.photos.remove(jid.value) == null) {
                return answer(id, "error", new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "404", null, (byte) 0)}, null, null));
            }
            return answer(id, "result", null);
        }
        byte[] photo = this.photos.get(jid.value);
        if (photo == null) {
            return answer(id, "error", new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "404", null, (byte) 0)}, null, null));
        }
        return answer(id, "result", new IqNode("picture", new IqNodeValue[]{jid}, null, photo));
    }

    private static IqNode answer(IqNodeValue id, String type, IqNode child) {
        return new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id == null ? "" : id.value, null, (byte) 0),
                new IqNodeValue("type", type, null, (byte) 0)}, child == null ? null : new IqNode[]{child}, null);
    }
}
