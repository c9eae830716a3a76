/*
 * Every send runs in two steps on the calling thread. First it inserts the message through
 * MessageStore to get the row id. Then the private send counts the message and wraps its content
 * node in a message stanza with id, to and type attributes. newKey marks each key fromMe, with an
 * id from the generator of WebSendMethods, so the ack's KEY_WHERE update finds the row that was
 * inserted.
 */
package app.message;

/**
 * The app's message sender, one per process: the component graph hands it to the classes that it
 * injects. It keeps each message that the user sends in the message store (which tells the chat's
 * listeners), counts it, sends it to the server and marks it in the store once the server
 * acknowledged it.
 */
public class MessageSender {
    public static volatile MessageSender instance;
    /**
     * 20000 ms, which is 20 s before MessageClient reports a delivery failure when the server
     * gives no answer.
     */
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

    /** A new message's key: the user's own, in the chat, under a new id. */
    public MessageKey newKey(Jid2 chat) {
        return new MessageKey(chat, true, WebSendMethods.getInstance().idGenerator.nextId());
    }

    /** Sends a text, with its link's preview if given, to the chat. */
    public void sendText(Jid2 chat, String text, PageInfo preview) {
        send(new TextMessage(newKey(chat), System.currentTimeMillis(), text, preview, null));
    }

    /**
     * Sends a text or media message: kept in the store, then its end-to-end message (a media
     * message's with its media type); returns its row id.
     */
    public long send(MessageBase message) {
        MessageStore store = MessageStore.getInstance();
        long rowId;
        IqNodeValue[] mediaType = null;
        // Media file messages are stored with a media row and carry a mediatype attribute on the
        // proto node. Any other message must be a TextMessage, or the cast throws
        // ClassCastException.
        if (message instanceof MediaFileMessage) {
            rowId = store.insertMediaMessage((MediaFileMessage) message);
            mediaType = new IqNodeValue[]{new IqNodeValue("mediatype", String.valueOf(message.mediaType), null, (byte) 0)};
        } else {
            rowId = store.insertMessage((TextMessage) message);
        }
        // The stanza type is "media" exactly when a mediatype attribute was built, and "text"
        // otherwise. For a text message the proto carries the same end-to-end bytes that the store
        // kept in raw_data.
        send(message.key, mediaType == null ? "text" : "media", new IqNode("proto", mediaType, null, MessageStore.toE2E(message)));
        return rowId;
    }

    /** Sends a payment's message: kept in the store, then its sync record. */
    public void sendPayment(ChatMessage message) {
        MessageStore.getInstance().insertPaymentMessage(message.key, message.paymentInfo);
        send(message.key, "pay", PaymentMessageBuilder.getInstance().buildRequest(message));
    }

    /** Counts the message and sends its content in a message stanza of the type; the server's ack sets its server receipt time. */
    private void send(MessageKey key, String type, IqNode content) {
        // Counted before sending, so a message whose delivery later fails is still counted.
        ChatMessageCounts.getInstance().recordMessageSent(key.jid, key);
        IqNode message = new IqNode("message", new IqNodeValue[]{new IqNodeValue("id", key.id, null, (byte) 0),
                new IqNodeValue("to", key.jid), new IqNodeValue("type", type, null, (byte) 0)}, new IqNode[]{content}, null);
        MessageClient.getInstance().sendIq(0, key.id, message, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                // The ack's t attribute is in seconds and is multiplied by 1000 for milliseconds;
                // t="1234" becomes 1234000, replacing the -1 the insert wrote.
                MessageStore.getInstance().setServerReceipt(key, Long.parseLong(node.getAttribute("t").value) * 1000L);
            }
        }, TIMEOUT_MS);
    }
}
