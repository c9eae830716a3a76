/*
 * Base class for business directory requests sent as iq stanzas. A subclass supplies the payload
 * node and parses the reply, while this class builds the envelope, sends it and receives the
 * outcome callbacks. The timeout, result and error callbacks are each wrapped in a runnable and
 * posted to the global UI's main handler instead of running on the calling thread. sendRequest
 * stores the listener, so it must be called before those runnables can reach it.
 */
package app.message;

public abstract class SmaxIqRequest implements CollectionEditListener {
   public final boolean isSet;
   public IqListener listener;
   public final MessageClient messageClient;
   public final String smaxId;
   public final GlobalUi globalUi;

   public SmaxIqRequest(final boolean isSet, final String smaxId, final GlobalUi globalUi, final MessageClient messageClient) {
      super();
      this.isSet = isSet;
      this.smaxId = smaxId;
      this.globalUi = globalUi;
      this.messageClient = messageClient;
   }

   public abstract IqNode buildRequestNode();

   public abstract Object parseResponse(final IqNode iqNode) throws ProtocolException;

   // Wraps the subclass' request node in a business directory iq stanza and sends it
   public void sendRequest(final IqListener iqListener) {
      // The listener is stored before sending, so it is already in place when a response arrives.
      this.listener = iqListener;

      MessageClient client = this.messageClient;
      String id = client.newIqId();

      // The type is "set" or "get" depending on isSet. The newly generated id is both the stanza's
      // id attribute and the id passed to sendIq.
      IqNode iqNode = new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte)0),
                                                         new IqNodeValue("xmlns", "w:biz:directory", null, (byte)0), new IqNodeValue("type", this.isSet ? "set" : "get", null, (byte)0), new IqNodeValue("smax_id", this.smaxId, null, (byte)0), new IqNodeValue("to", ServerJid.INSTANCE)}, this.buildRequestNode());
      // This object is passed as the callback target, so the onIq methods below receive the
      // outcome for this id.
      client.sendIq(269, id, iqNode, this, 32000L);
   }

   @Override
   public void onIqTimeout(final String iqId) {
      SmaxIqTimeoutRunnable task = new SmaxIqTimeoutRunnable(this, iqId);
      this.globalUi.mainHandler.post(task);
   }

   @Override
   public void onIqResult(final String iqId, final IqNode node) {
      SmaxIqResultRunnable task = new SmaxIqResultRunnable(this, node);
      this.globalUi.mainHandler.post(task);
   }

   @Override
   public void onIqError(final String iqId, final IqNode node) {
      SmaxIqErrorRunnable task = new SmaxIqErrorRunnable(this, node);
      this.globalUi.mainHandler.post(task);
   }
}
