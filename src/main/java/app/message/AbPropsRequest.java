/*
 * Sends one get query in the abt namespace and, when the answer arrives, writes every returned
 * prop as a boolean into the AbProps preferences. A new instance of this class is the listener for
 * its own request, so fetch starts the path and onSuccess ends it.
 */
package app.message;

/**
 * Asks the chat server for its switches ("abt") and keeps each one where AbProps reads it: a
 * switch is on when the server's value is "1" or "true". A switch the answer leaves out keeps what
 * was kept before.
 */
public class AbPropsRequest implements CollectionEditListener {
    public final AbProps abProps;

    public AbPropsRequest(AbProps abProps) {
        this.abProps = abProps;
    }

    public static void fetch(MessageClient client, AbProps abProps) {
        String id = client.newIqId();
        IqNode iq = new IqNode("iq", new IqNodeValue[]{BusinessProfileRequest.attr("id", id), BusinessProfileRequest.attr("xmlns", "abt"),
                BusinessProfileRequest.attr("type", "get")}, new IqNode("props", null, null, null));
        // The new request object is handed to the client as the listener that receives the answer
        // for this id.
        client.sendIq(0, id, iq, new AbPropsRequest(abProps), 32000);
    }

    @Override
    public void onSuccess(String iqId, IqNode node) {
        IqNode props = node.getChild("props");
        android.content.SharedPreferences.Editor editor = this.abProps.preferences.edit();
        // Each prop's config_code becomes the key. A value of "1" or "true" stores true, and
        // anything else, such as "0" or "yes", stores false.
        for (Object child : props.getChildren("prop")) {
            IqNode prop = (IqNode) child;
            String value = prop.getAttribute("config_value").value;
            editor.putBoolean(prop.getAttribute("config_code").value, "1".equals(value) || "true".equals(value));
        }
        // All props from one answer are stored together in a single apply, which writes in the
        // background.
        editor.apply();
    }
}
