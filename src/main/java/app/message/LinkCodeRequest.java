/*
 * buildRequest sends a link_code node with the chosen platform as its only attribute. code and
 * phone are static helpers for reading the answer and the user's number.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.List;

/**
 * Asks the server for a code that links an account of the given kind ("fb_page" or
 * "ig_professional") to the business; the answer's node is the code.
 */
public class LinkCodeRequest extends RequestBase {
    public final String platform;

    public LinkCodeRequest(MessageClient messageClient, String platform) {
        super(messageClient, 230);
        this.platform = platform;
    }

    @Override
    public boolean isSet() {
        return false;
    }

    @Override
    public IqNode buildRequest() {
        return new IqNode("link_code", new IqNodeValue[]{attribute("platform", this.platform)}, null, null);
    }

    /** The code in a successful answer. */
    public static String code(LinkResult result) {
        // Expects data to be a list whose first item is an IqNode; otherwise a cast throws
        // ClassCastException.
        return ((IqNode) ((List) result.data).get(0)).getString();
    }

    /** The phone number of the user's jid, empty while it is not known. */
    public static String phone(UserJid jid) {
        String raw = jid == null ? "" : jid.getRawString();
        int at = raw.indexOf('@');
        // Keeps the part before the first '@': "12345@host" gives "12345", and a string without
        // '@' is kept whole.
        return at < 0 ? raw : raw.substring(0, at);
    }
}
