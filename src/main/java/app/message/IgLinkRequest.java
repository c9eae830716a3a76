/*
 * buildRequest returns an unlink node with no attributes and one empty ig_professional child, and
 * the base class receives the client.
 */
package app.message;

/**
 * Unlinks the professional profile from the business.
 */
public class IgLinkRequest extends RequestBase {

    public IgLinkRequest(MessageClient messageClient, AbProps abProps) {
        super(messageClient, 230);
    }

    @Override
    public IqNode buildRequest() {
        return new IqNode("unlink", null, new IqNode("ig_professional", null, null, null));
    }
}
