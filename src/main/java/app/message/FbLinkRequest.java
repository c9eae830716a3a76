/*
 * Builds an unlink request: an "unlink" node holding one "fb_page" node whose id attribute is the
 * linked account's page id, with 230 passed to RequestBase.
 */
package app.message;

/**
 * Unlinks the page from the business.
 */
public class FbLinkRequest extends RequestBase {
    public final FbLinkedAccount fbLinkedAccount;

    public FbLinkRequest(MessageClient messageClient, AbProps abProps, FbLinkedAccount fbLinkedAccount) {
        super(messageClient, 230);
        this.fbLinkedAccount = fbLinkedAccount;
    }

    @Override
    public IqNode buildRequest() {
        return new IqNode("unlink", null, new IqNode("fb_page", new IqNodeValue[]{attribute("id", this.fbLinkedAccount.pageId)}, null, null));
    }
}
