/*
 * Sends a "listing" node that carries the CNPJ as its only attribute. The reply is read with
 * DirectoryStatusRequest.parseStatus, so a reply without a status fails with a ProtocolException.
 */
package app.message;

/**
 * Sends the business's directory listing, with its CNPJ; the answer is the listing's status.
 */
public class DirectorySetupRequest extends SmaxIqRequest {
    public final String cnpj;

    public DirectorySetupRequest(String cnpj, GlobalUi globalUi, MessageClient messageClient) {
        super(true, "submit", globalUi, messageClient);
        this.cnpj = cnpj;
    }

    @Override
    public IqNode buildRequestNode() {
        return new IqNode("listing", new IqNodeValue[]{new IqNodeValue("cnpj", this.cnpj, null, (byte) 0)}, null, null);
    }

    @Override
    public Object parseResponse(IqNode iqNode) throws ProtocolException {
        return DirectoryStatusRequest.parseStatus(iqNode);
    }
}
