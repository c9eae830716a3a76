/*
 * Turns a link-code request into a Uri, or null, for ConnectInstagramCallback.
 */
package app.message;

import android.net.Uri;

import com.whatsapp.jid.UserJid;

/**
 * Links the business to its professional profile: asks the server for a link code and hands the
 * profile's linking address to the callback, or null when none came.
 */
public class ConnectInstagramController {
    public final MessageClient messageClient = MessageClient.getInstance();

    public void connect(UserJid jid, ConnectInstagramCallback callback) {
        // A zero result code yields the address with two query parameters: code from the result
        // and pn from the given jid's phone. Any other code yields null.
        boolean sent = new LinkCodeRequest(this.messageClient, "ig_professional").execute(result -> callback.onValueChanged(result.code != 0 ? null
                : Uri.parse("https://www.instagram.com/accounts/business_linking/").buildUpon()
                        .appendQueryParameter("code", LinkCodeRequest.code(result))
                        .appendQueryParameter("pn", LinkCodeRequest.phone(jid)).build()));
        // When the request cannot be sent, null is delivered at once, so the callback still ends
        // the progress.
        if (!sent) {
            callback.onValueChanged(null);
        }
    }
}
