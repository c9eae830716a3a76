// Stand-in for the chat server's business activity report service, in process (namespace
// "w:biz:report"): a get builds the report of the account that asks (the request's "from") from
// what the other stand-ins keep for it: its verified name, its business profile's text parts, each
// chat that its messages went to with the count of messages kept there, and its catalog's
// products, one child a line. A request of another kind is an error (400).
package app.message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ReportServer {
    public static final ReportServer INSTANCE = new ReportServer();

    public static boolean handles(IqNode request) {
        IqNodeValue xmlns = request.getAttribute("xmlns");
        return xmlns != null && "w:biz:report".equals(xmlns.value);
    }

    public synchronized IqNode receive(IqNode request) {
        IqNodeValue id = request.getAttribute("id");
        IqNodeValue type = request.getAttribute("type");
        IqNodeValue from = request.getAttribute("from");
        IqNodeValue[] result = {new IqNodeValue("id", id == null ? "" : id.value, null, (byte) 0), new IqNodeValue("type", "result", null, (byte) 0)};
        if (type == null || !"get".equals(type.value)) {
            result[1] = new IqNodeValue("type", "error", null, (byte) 0);
            return new IqNode("iq", result, new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "400", null, (byte) 0)}, null, null));
        }
        List<IqNode> lines = new ArrayList<>();
        lines.add(line("name", RegistrationServer.INSTANCE.verifiedName));
        for (List<IqNode> parts : BizProfileServer.INSTANCE.profile.values()) {
            for (IqNode part : parts) {
                if (part.bytes != null) {
                    lines.add(line(part.tag, part.getString()));
                }
            }
        }
        for (String chat : ChatMessagesServer.INSTANCE.chats()) {
            lines.add(line("chat", chat + " " + ChatMessagesServer.INSTANCE.messages(chat).size()));
        }
        for (IqNode product : CatalogServer.INSTANCE.products(from == null ? null : from.value)) {
            lines.add(line("product", product.getAttribute("name").value));
        }
        return new IqNode("iq", result, lines.toArray(new IqNode[0]), null);
    }

    private static IqNode line(String tag, String text) {
        return new IqNode(tag, null, null, text == null ? null : text.getBytes(StandardCharsets.UTF_8));
    }
}
