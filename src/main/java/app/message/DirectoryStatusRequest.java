/*
 * Sends an empty "status" node and turns the reply into a DirectoryStatus; parseStatus is shared
 * with the setup request, whose reply has the same shape.
 */
package app.message;

/**
 * Asks the server for the business's directory status.
 */
public class DirectoryStatusRequest extends SmaxIqRequest {
    public DirectoryStatusRequest(GlobalUi globalUi, MessageClient messageClient) {
        super(false, "status", globalUi, messageClient);
    }

    @Override
    public IqNode buildRequestNode() {
        return new IqNode("status", null, null, null);
    }

    @Override
    public Object parseResponse(IqNode iqNode) throws ProtocolException {
        return DirectoryStatusRequest.parseStatus(iqNode);
    }

    /** The status that the answer's "status" child names. */
    public static DirectoryStatus parseStatus(IqNode iqNode) throws ProtocolException {
        IqNode status = iqNode.getChild("status");
        IqNodeValue state = status == null ? null : status.getAttribute("state");
        // Both a missing "status" child and a child without a "state" attribute end here, so an
        // empty reply throws instead of returning null.
        if (state == null) {
            throw new ProtocolException("directory answer without a status");
        }
        return new DirectoryStatus(state.value);
    }
}
