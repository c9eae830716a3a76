/*
 * A process-wide client created lazily by getInstance with the shared ChatServer. The constructor
 * registers it with the server, which then calls push for stanzas it sends unasked. sendIq hands
 * the request to the server synchronously and routes the answer by its type attribute. Pushes and
 * delivery failures are posted to the main-thread handler.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;

/**
 * Sends requests ("iq" stanzas) to the chat server and hands each answer to the request's
 * listener: a result to onSuccess, an error to onError, no answer within the timeout to
 * onDeliveryFailure. It connects to the server when made; what the server sends by itself (other
 * users' messages) goes to ReceivedMessageHandler on the main thread.
 */
public class MessageClient {
    public static volatile MessageClient instance;

    public final ChatServer server;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counter behind newIqId; it is read and incremented only under the instance lock.
     */
    private int nextId;

    public MessageClient(ChatServer server) {
        this.server = server;
        server.connect(this);
    }

    /** A stanza that the server sent by itself. */
    public void push(IqNode stanza) {
        this.handler.post(() -> ReceivedMessageHandler.getInstance().onMessage(stanza));
    }

    public static MessageClient getInstance() {
        if (instance == null) {
            synchronized (MessageClient.class) {
                if (instance == null) {
                    instance = new MessageClient(ChatServer.INSTANCE);
                }
            }
        }
        return instance;
    }

    /** A request id not used before by this client. */
    public synchronized String newIqId() {
        // Hex of the counter before the increment: ids run "0" … "9", "a", "b"; past
        // Integer.MAX_VALUE the counter wraps to negative values such as "80000000".
        return Integer.toHexString(this.nextId++);
    }

    public void sendIq(int type, String id, IqNode request, CollectionEditListener listener, long timeoutMs) {
        IqNode answer = this.server.receive(request);
        // A null answer counts as no answer. Failure is reported only after timeoutMs, on the main
        // thread, while success and error are called at once on the calling thread.
        if (answer == null) {
            this.handler.postDelayed(() -> listener.onDeliveryFailure(id), timeoutMs);
            return;
        }
        IqNodeValue answerType = answer.getAttribute("type");
        // Only an explicit type of "error" goes to onError; an answer with no type attribute
        // counts as success.
        if (answerType != null && "error".equals(answerType.value)) {
            listener.onError(id, answer);
        } else {
            listener.onSuccess(id, answer);
        }
    }
}
