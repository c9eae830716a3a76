// Stand-in for the chat server's business directory service ("w:biz:directory"), in process: a
// set with smax_id "submit" takes the business's listing with its CNPJ and keeps it under review;
// a get with smax_id "status" answers the kept listing's state, or NOT_APPLIED before any listing.
// A listing without a 14-digit CNPJ and an unknown smax_id are errors (400).
package app.message;

public final class DirectoryServer {
    public static final DirectoryServer INSTANCE = new DirectoryServer();

    /** The CNPJ of the listing that setup sent, or null before any. */
    public String listedCnpj;

    public static boolean handles(IqNode request) {
        IqNodeValue xmlns = request.getAttribute("xmlns");
        return xmlns != null && "w:biz:directory".equals(xmlns.value);
    }

    public synchronized IqNode receive(IqNode request) {
        String id = request.getAttribute("id").value;
        String type = request.getAttribute("type").value;
        IqNodeValue smaxId = request.getAttribute("smax_id");
        String operation = (smaxId == null ? "" : smaxId.value) + "/" + type;
        if ("status/get".equals(operation)) {
            return answer(id, status());
        }
        if ("submit/set".equals(operation)) {
            IqNode listing = request.getChild("listing");
            IqNodeValue cnpj = listing == null ? null : listing.getAttribute("cnpj");
            if (cnpj == null || !cnpj.value.matches("\\d{14}")) {
                return error(id, 400);
            }
            this.listedCnpj = cnpj.value;
            return answer(id, status());
        }
        return error(id, 400);
    }

    private IqNode status() {
        String state = this.listedCnpj == null ? "NOT_APPLIED" : "UNDER_REVIEW";
        return new IqNode("status", new IqNodeValue[]{new IqNodeValue("state", state, null, (byte) 0)}, null, null);
    }

    private static IqNode answer(String id, IqNode child) {
        return new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("type", "result", null, (byte) 0)}, new IqNode[]{child}, null);
    }

    private static IqNode error(String id, int code) {
        IqNode error = new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", String.valueOf(code), null, (byte) 0)}, null, null);
        return new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0),
                new IqNodeValue("type", "error", null, (byte) 0)}, new IqNode[]{error}, null);
    }
}
