package app.message;

/**
 * The app's message sender, one per process: the component graph hands it to the classes that it
 * injects. It sends a chat's message to the server and marks it in the store once the server
 * acknowledged it.
 */
public class MessageSender {
    public static volatile MessageSender instance;
    private static final long TIMEOUT_MS = 20000;

    public static MessageSender getInstance() {
        if (instance == null) {
            synchronized (MessageSender.class) {
                if (instance == null) {
                    instance = new MessageSender();
                }
            }
        }
        return instance;
    }

    /** Sends the text message as its end-to-end message; the server's ack sets its server receipt time. */
    public void sendText(TextMessage text) {
        MessageKey key = text.key;
        IqNode message = new IqNode("message", new IqNodeValue[]{new IqNodeValue("id", key.id, null, (byte) 0),
                new IqNodeValue("to", key.jid), new IqNodeValue("type", "text", null, (byte) 0)},
                new IqNode[]{new IqNode("proto", null, null, MessageStore.toE2E(text))}, null);
        MessageClient.getInstance().sendIq(0, key.id, message, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                MessageStore.getInstance().setServerReceipt(key, Long.parseLong(node.getAttribute("t").value) * 1000L);
            }
        }, TIMEOUT_MS);
    }
}
