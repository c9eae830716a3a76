/*
 * Builds a linked_accounts query node with its other three arguments null, and passes the client
 * and the code 230 to RequestBase.
 */
package app.message;

/**
 * Asks the server for the linked page and profile; the answer's nodes are fb_page and
 * ig_professional.
 */
public class LinkedAccountsFetchRequest extends RequestBase {

    public LinkedAccountsFetchRequest(MessageClient messageClient, AbProps abProps) {
        super(messageClient, 230);
    }

    @Override
    public boolean isSet() {
        // Every instance returns false here.
        return false;
    }

    @Override
    public IqNode buildRequest() {
        return new IqNode("linked_accounts", null, null, null);
    }
}
