// Stand-in for the chat server's linked-accounts service (namespace "w:biz:linked_accounts") and
// for the other social services' side of linking, which can't be had here. It hands out link
// codes and keeps each until the social service completes a link with it (link(), called only by
// tests, as no sign-in can be had). It keeps the linked page ("fb_page") and profile
// ("ig_professional"), answers a fetch from them, sets the page's profile sync state and removes
// what an unlink names; an unknown page, an unlinked profile or an unknown code is an error.
package app.message;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountsServer {
    public static volatile AccountsServer instance = new AccountsServer();

    private final Map<String, IqNode> linked = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Answers a request in the linked-accounts namespace. */
    public synchronized IqNode receive(IqNode request) {
        String id = request.getAttribute("id").value;
        IqNode content = request.children[0];
        if ("linked_accounts".equals(content.tag)) {
            return answer(id, "result", new IqNode("linked_accounts", null, this.linked.values().toArray(new IqNode[0]), null));
        }
        if ("link_code".equals(content.tag)) {
            String code = Long.toHexString(this.random.nextLong());
            this.codes.put(code, content.getAttribute("platform").value);
            return answer(id, "result", new IqNode("link_code", null, new IqNode("code", null, null, code.getBytes(StandardCharsets.UTF_8))));
        }
        IqNode target = "unlink".equals(content.tag) ? content.children[0] : content;
        IqNode kept = this.linked.get(target.tag);
        IqNodeValue targetId = target.getAttribute("id");
        if (kept == null || (targetId != null && !targetId.value.equals(kept.getAttribute("id").value))) {
            return answer(id, "error", new IqNode("error", new IqNodeValue[]{new IqNodeValue("code", "404", null, (byte) 0)}, null, null));
        }
        if ("unlink".equals(content.tag)) {
            this.linked.remove(target.tag);
        } else {
            List<IqNode> children = new ArrayList<>();
            for (IqNode child : kept.children == null ? new IqNode[0] : kept.children) {
                if (target.getChild(child.tag) == null) {
                    children.add(child);
                }
            }
            children.addAll(Arrays.asList(target.children));
            this.linked.put(kept.tag, new IqNode(kept.tag, kept.attributes, children.toArray(new IqNode[0]), null));
        }
        return answer(id, "result", null);
    }

    /**
     * The social service completing a link: the account node (tagged "fb_page" or
     * "ig_professional") is linked when the code was handed out for its kind; false otherwise.
     */
    public synchronized boolean link(String code, IqNode account) {
        if (!account.tag.equals(this.codes.get(code))) {
            return false;
        }
        this.codes.remove(code);
        this.linked.put(account.tag, account);
        return true;
    }

    private static IqNode answer(String id, String type, IqNode child) {
        return new IqNode("iq", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", type, null, (byte) 0)}, child);
    }
}
