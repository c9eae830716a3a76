/*
 * Lazily creates one manager bound to the shared MessageClient. setConnectionActive sends a set IQ
 * in the passive namespace and returns a future that the server's reply completes.
 */
package app.message;

/**
 * Switches the connection between active and passive (no messages delivered) at the server.
 */
public class PassiveModeManager {
    public static volatile PassiveModeManager instance;

    public final MessageClient messageClient;

    public PassiveModeManager(MessageClient messageClient) {
        this.messageClient = messageClient;
    }

    public static PassiveModeManager getInstance() {
        if (instance == null) {
            synchronized (PassiveModeManager.class) {
                if (instance == null) {
                    instance = new PassiveModeManager(MessageClient.getInstance());
                }
            }
        }
        return instance;
    }

    /** Asks the server for the mode; the result completes when it answers. */
    public ResultFuture setConnectionActive(boolean active) {
        ResultFuture done = new ResultFuture();
        // A fresh IQ id ties the reply to this request; it goes both into the stanza and into
        // sendIq.
        String id = this.messageClient.newIqId();
        IqNodeValue[] iq = {new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", "set", null, (byte) 0),
                new IqNodeValue("xmlns", "passive", null, (byte) 0)};
        // The child element, named active or passive, carries the requested mode.
        this.messageClient.sendIq(0, id, new IqNode("iq", iq, new IqNode(active ? "active" : "passive", null, null, null)), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                done.complete(node);
            }

            @Override
            public void onError(String iqId, IqNode node) {
                // Any error reply fails the future with IllegalStateException; the reply node's
                // details are not passed on.
                done.completeExceptionally(new IllegalStateException("passive mode refused"));
            }
        }, 32000L);
        return done;
    }
}
