/*
 * Sends one iq in the w:biz:linked_accounts namespace, typed "set" or "get" by isSet and filled by
 * buildRequest, and turns the server's reply into a LinkResult. The same object is passed as the
 * iq's callback. So onIqResult, onIqError and onIqTimeout all report to the listener stored by the
 * latest execute call.
 */
package app.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A linked-account request to the server. It is sent only while the device is online; its
 * listener then hears code 0 with the answer's nodes, the server's error code with the fields it
 * names, or -1 when no answer comes.
 */
public class RequestBase implements CollectionEditListener {
    public static final String XMLNS = "w:biz:linked_accounts";
    public final MessageClient messageClient;
    public final int type;
    public LinkResultListener listener;

    public RequestBase(MessageClient messageClient, int type) {
        this.messageClient = messageClient;
        this.type = type;
    }

    /** Sends the request; false when the device is offline and nothing was sent. */
    public boolean execute(LinkResultListener listener) {
        if (!ConnectionState.getInstance().isConnected()) {
            return false;
        }
        // Stored before sending because every answer callback reads it; those callbacks assume
        // execute has already run.
        this.listener = listener;
        // The same id goes into the iq and to sendIq, which lets the reply be matched to this
        // request.
        String id = this.messageClient.newIqId();
        IqNode iq = new IqNode("iq", new IqNodeValue[]{attribute("id", id), attribute("xmlns", XMLNS),
                attribute("type", isSet() ? "set" : "get"), new IqNodeValue("to", ServerJid.INSTANCE)}, buildRequest());
        this.messageClient.sendIq(this.type, id, iq, this, 32000L);
        return true;
    }

    public boolean isSet() {
        return true;
    }

    /** The content: by default the page update that FbAccountFetchRequest sends, the page with its new sync state. */
    public IqNode buildRequest() {
        FbLinkedAccount page = ((FbAccountFetchRequest) this).fbLinkedAccount;
        return new IqNode("fb_page", new IqNodeValue[]{attribute("id", page.pageId)},
                new IqNode("profile_sync", new IqNodeValue[]{attribute("state", page.status)}, null, null));
    }

    public static IqNodeValue attribute(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    @Override
    public void onIqResult(String iqId, IqNode node) {
        // Only the answer's first child is read, and its children become the result list. For
        // example, <iq><x><a/><b/></x></iq> gives [a, b]; a missing child at either level gives an
        // empty list.
        IqNode content = node.children == null || node.children.length == 0 ? null : node.children[0];
        this.listener.onLinkResult(new LinkResult(0, content == null || content.children == null
                ? Collections.emptyList() : Arrays.asList(content.children), null));
    }

    /** The error's code, and each field it names with what is wrong with it. */
    @Override
    public void onIqError(String iqId, IqNode node) {
        IqNode error = node.getChild("error");
        Set<ErrorCode> errors = new HashSet<>();
        // Each field child becomes one ErrorCode from its name and reason attributes. The answer
        // must carry an error child whose code attribute is numeric, for the parse below.
        for (Object field : error.getChildren("field")) {
            errors.add(new ErrorCode(((IqNode) field).getAttribute("name").value, ((IqNode) field).getAttribute("reason").value));
        }
        this.listener.onLinkResult(new LinkResult(Integer.parseInt(error.getAttribute("code").value), null, new ImportErrorResult(errors)));
    }

    @Override
    public void onIqTimeout(String iqId) {
        // -1 marks that no answer came, apart from any server code.
        this.listener.onLinkResult(new LinkResult(-1, null, null));
    }
}
