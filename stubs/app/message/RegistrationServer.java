// Stand-in for the chat server's registration service, in process (namespace "registration"): it
// issues a verification code for a number, keeps it and accepts only that code; it keeps the PIN
// that two-step verification set and asks for it once the code is right; it takes the business's
// verified name with its certificate; it keeps each number that completed its registration. A
// change of number's register request names the old jid and the jids to notify: once the new number
// is registered, the old one no longer is, and whom to notify is kept. A wrong code or PIN, or a
// request for a number with no code, gets its error.
package app.message;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RegistrationServer {
    public static final RegistrationServer INSTANCE = new RegistrationServer();
    /** The longest verified name the server takes. */
    public static final int MAX_NAME_LENGTH = 75;
    /** How long a number waits before it may ask for another code. */
    public static final long CODE_WAIT_MILLIS = 60000L;
    /** Wrong codes after which the code is dropped. */
    public static final int MAX_GUESSES = 3;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Set<String> codeVerified = new HashSet<>();
    private final Map<String, Long> sentAt = new HashMap<>();
    private final Map<String, Integer> wrongGuesses = new HashMap<>();
    private final Set<String> registered = new HashSet<>();
    private final Map<String, IqNode> changes = new HashMap<>();
    /** The jids to notify of each changed number, by the new number. */
    public final Map<String, List<String>> notified = new HashMap<>();
    public String verifiedName;
    /** The certificate that came with the verified name. */
    public byte[] verifiedNameCert;

    /** The code last sent to the number (what the SMS, call or flash call brings), or null. */
    public synchronized String sentCode(String number) {
        return this.codes.get(number);
    }

    /** True once the number (country code and number, digits only) completed its registration. */
    public synchronized boolean isRegistered(String number) {
        return this.registered.contains(number);
    }

    /** Answers a request of the registration namespace. */
    public synchronized IqNode receive(IqNode request) {
        IqNodeValue id = request.getAttribute("id");
        IqNodeValue[] result = {new IqNodeValue("id", id == null ? "" : id.value, null, (byte) 0),
                new IqNodeValue("type", "result", null, (byte) 0)};
        IqNode node = request.children == null || request.children.length == 0 ? null : request.children[0];
        if (node == null) {
            return error(result, "400", "bad-request");
        }
        String number = value(node, "cc") + value(node, "in");
        switch (node.tag) {
            case "code": {
                Long last = this.sentAt.get(number);
                long wait = last == null ? 0 : (last + CODE_WAIT_MILLIS - System.currentTimeMillis()) / 1000;
                if (wait > 0) {
                    return error(result, "429", "too-recent", String.valueOf(wait));
                }
                this.sentAt.put(number, System.currentTimeMillis());
                this.wrongGuesses.remove(number);
                String code = String.format("%06d", this.random.nextInt(1000000));
                this.codes.put(number, code);
                this.codeVerified.remove(number);
                IqNodeValue[] attrs = {new IqNodeValue("length", "6", null, (byte) 0),
                        new IqNodeValue("sms_wait", String.valueOf(CODE_WAIT_MILLIS / 1000), null, (byte) 0),
                        new IqNodeValue("voice_wait", String.valueOf(CODE_WAIT_MILLIS / 1000), null, (byte) 0)};
                return new IqNode("iq", result, new IqNode("code", attrs, null, null));
            }
            case "register": {
                String code = this.codes.get(number);
                if (code == null) {
                    return error(result, "404", "no-code");
                }
                if (!code.equals(value(node, "code"))) {
                    int guesses = this.wrongGuesses.merge(number, 1, Integer::sum);
                    if (guesses >= MAX_GUESSES) {
                        this.codes.remove(number);
                        return error(result, "429", "too-many-guesses");
                    }
                    return error(result, "400", "mismatch");
                }
                if (node.getAttribute("old_jid") != null) {
                    this.changes.put(number, node);
                }
                if (this.pins.containsKey(number)) {
                    this.codeVerified.add(number);
                    return new IqNode("iq", result, new IqNode("security_code", null, null, null));
                }
                this.codes.remove(number);
                register(number);
                return new IqNode("iq", result, null, null);
            }
            case "security": {
                if (!this.codeVerified.contains(number)) {
                    return error(result, "404", "no-code");
                }
                if (!this.pins.get(number).equals(value(node, "pin"))) {
                    return error(result, "400", "mismatch");
                }
                this.codes.remove(number);
                this.codeVerified.remove(number);
                register(number);
                return new IqNode("iq", result, null, null);
            }
            case "reset_2fa": {
                if (!this.codeVerified.contains(number)) {
                    return error(result, "404", "no-code");
                }
                this.pins.remove(number);
                this.codes.remove(number);
                this.codeVerified.remove(number);
                register(number);
                return new IqNode("iq", result, null, null);
            }
            case "pin_check": {
                if (!value(node, "pin").equals(this.pins.get(number))) {
                    return error(result, "400", "mismatch");
                }
                return new IqNode("iq", result, null, null);
            }
            case "2fa": {
                this.pins.put(number, value(node, "pin"));
                return new IqNode("iq", result, null, null);
            }
            case "verified_name": {
                String name = value(node, "name").trim();
                if (name.isEmpty()) {
                    return error(result, "406", "not-allowed");
                }
                if (name.length() > MAX_NAME_LENGTH) {
                    return error(result, "405", "too-long");
                }
                this.verifiedName = name;
                this.verifiedNameCert = node.bytes;
                return new IqNode("iq", result, null, null);
            }
            default:
                return error(result, "400", "bad-request");
        }
    }

    /** Keeps the number as registered; a change of number drops the old one and keeps whom to notify. */
    private void register(String number) {
        this.registered.add(number);
        IqNode change = this.changes.remove(number);
        if (change != null) {
            this.registered.remove(value(change, "old_jid").replace("@s.whatsapp.net", ""));
            List<String> jids = new ArrayList<>();
            for (Object notify : change.getChildren("notify")) {
                jids.add(((IqNode) notify).getAttribute("jid").value);
            }
            this.notified.put(number, jids);
        }
    }

    private static String value(IqNode node, String key) {
        IqNodeValue attribute = node.getAttribute(key);
        return attribute == null || attribute.value == null ? "" : attribute.value;
    }

    private static IqNode error(IqNodeValue[] result, String code, String text) {
        return error(result, code, text, "0");
    }

    private static IqNode error(IqNodeValue[] result, String code, String text, String wait) {
        IqNodeValue[] attrs = {result[0], new IqNodeValue("type", "error", null, (byte) 0)};
        IqNodeValue[] errorAttrs = {new IqNodeValue("code", code, null, (byte) 0),
                new IqNodeValue("text", text, null, (byte) 0), new IqNodeValue("sms_wait", wait, null, (byte) 0),
                new IqNodeValue("voice_wait", wait, null, (byte) 0)};
        return new IqNode("iq", attrs, new IqNode("error", errorAttrs, null, null));
    }
}
