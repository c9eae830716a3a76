package app.message;

import com.whatsapp.registration.VerifyPhoneNumber;
import com.whatsapp.util.Log;

/**
 * Sends the registration requests (code, register, PIN, reset, verified name) through the app's
 * request path to the server, and hands a code request's answer to the verify screen.
 */
public class RegistrationClient {
    public static volatile RegistrationClient instance;

    public final MessageClient messageClient;
    public final WaSharedPreferences preferences;

    public RegistrationClient(MessageClient messageClient, WaSharedPreferences preferences) {
        this.messageClient = messageClient;
        this.preferences = preferences;
    }

    public static RegistrationClient getInstance() {
        if (instance == null) {
            synchronized (RegistrationClient.class) {
                if (instance == null) {
                    instance = new RegistrationClient(MessageClient.getInstance(), WaSharedPreferences.getInstance());
                }
            }
        }
        return instance;
    }

    /** Sends one registration request: a node with the given attributes (key, value, ...). */
    public void send(String tag, String[] attributes, CollectionEditListener listener) {
        send(tag, attributes, null, null, listener);
    }

    /** Sends one registration request: a node with the given attributes (key, value, ...), children and bytes. */
    public void send(String tag, String[] attributes, IqNode[] children, byte[] data, CollectionEditListener listener) {
        IqNodeValue[] values = new IqNodeValue[attributes.length / 2];
        for (int i = 0; i < values.length; i++) {
            values[i] = new IqNodeValue(attributes[2 * i], attributes[2 * i + 1], null, (byte) 0);
        }
        String id = this.messageClient.newIqId();
        IqNodeValue[] iq = {new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", "set", null, (byte) 0),
                new IqNodeValue("xmlns", "registration", null, (byte) 0)};
        this.messageClient.sendIq(0, id, new IqNode("iq", iq, new IqNode(tag, values, children, data)), listener, 32000L);
    }

    /**
     * Asks for a code for the number kept by the verify screen. The request's tag names how the
     * code comes: "verify-tmg" by SMS, "verify-tma" by voice call, "verify-bp" by flash call.
     */
    public void requestCode(VerifyPhoneNumber activity, String tag, boolean retry, String previousCode) {
        Log.i("registrationclient/request-code " + tag + " retry=" + retry + " previous=" + (previousCode != null));
        String method = tag.startsWith("verify-tma") ? "voice" : tag.startsWith("verify-bp") ? "flash" : "sms";
        String cc = this.preferences.sharedPreferences.getString("registration_cc", "");
        String number = this.preferences.sharedPreferences.getString("registration_phone", "");
        send("code", new String[]{"cc", cc, "in", number, "method", method}, new CodeRequestListener(activity, method));
    }

    /** The error text of an error answer ("mismatch", "no-code", ...), or null. */
    public static String errorText(IqNode answer) {
        IqNode error = answer == null ? null : answer.getChild("error");
        IqNodeValue text = error == null ? null : error.getAttribute("text");
        return text == null ? null : text.value;
    }

    /** A number attribute of an answer's first child, or the fallback. */
    public static long longValue(IqNode answer, String key, long fallback) {
        IqNode child = answer == null || answer.children == null || answer.children.length == 0 ? null : answer.children[0];
        IqNodeValue value = child == null ? null : child.getAttribute(key);
        return value == null ? fallback : Long.parseLong(value.value);
    }

    /**
     * Hands a code request's answer to the verify screen.
     */
    public static final class CodeRequestListener implements CollectionEditListener {
        public final VerifyPhoneNumber activity;
        public final String method;

        public CodeRequestListener(VerifyPhoneNumber activity, String method) {
            this.activity = activity;
            this.method = method;
        }

        @Override
        public void onSuccess(String iqId, IqNode node) {
            activity.onCodeRequested(method, longValue(node, "sms_wait", 0), longValue(node, "voice_wait", 0));
        }

        @Override
        public void onError(String iqId, IqNode node) {
            activity.onCodeRequestError(method, errorText(node), longValue(node, "sms_wait", 0), longValue(node, "voice_wait", 0));
        }

        @Override
        public void onDeliveryFailure(String iqId) {
            activity.onNoAnswer();
        }
    }
}
