/*
 * Both public calls go through send, which wraps a picture node for the jid in an iq of the given
 * type, sends it under a fresh id with a 20 second timeout, and returns the node the success
 * callback stored. fetchPhoto reads that node's picture child's bytes; uploadPhoto checks only
 * that a node came back.
 */
package app.message;

/**
 * The profile photo client: gets and puts profile photos on the server; the photo loaders hold it.
 */
public class ProfiloClient {
    public static volatile ProfiloClient instance;

    public static ProfiloClient getInstance() {
        if (instance == null) {
            synchronized (ProfiloClient.class) {
                if (instance == null) {
                    instance = new ProfiloClient();
                }
            }
        }
        return instance;
    }
 
    /** The jid's profile photo on the server, or null when it has none. */
    public byte[] fetchPhoto(String jid) {
        IqNode answer = send("get", jid, null);
        IqNode picture = answer == null ? null : answer.getChild("picture");
        return picture == null ? null : picture.bytes;
    }

    /** Puts the photo on the server as the jid's; true once the server took it. */
    public boolean uploadPhoto(String jid, byte[] photo) {
        return send("set", jid, photo) != null;
    }

    /** Sends a profile picture request; the server's result, or null on an error or no answer. */
    private IqNode send(String type, String jid, byte[] photo) {
        MessageClient client = MessageClient.getInstance();
        String id = client.newIqId();
        // A get passes null, so its picture node carries no bytes; a set carries the photo.
        IqNode picture = new IqNode("picture", new IqNodeValue[]{new IqNodeValue("jid", jid, null, (byte) 0)}, null, photo);
        IqNode request = new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", type, null, (byte) 0),
                new IqNodeValue("xmlns", "w:profile:picture", null, (byte) 0)}, new IqNode[]{picture}, null);
        // One-slot array so the anonymous listener can store the answer; only onSuccess writes it,
        // so any other outcome returns null.
        IqNode[] answer = new IqNode[1];
        client.sendIq(0, id, request, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                answer[0] = node;
            }
        }, 20000);
        return answer[0];
    }
}
