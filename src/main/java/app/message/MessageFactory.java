/*
 * Static helpers that pack values into the data bundle of an Android Message; the class cannot be
 * instantiated.
 */
package app.message;

import android.os.Bundle;
import android.os.Message;

import com.whatsapp.jid.UserJid;

/**
 * Builds the messages that jobs hand to the web session.
 */
public final class MessageFactory {
    private MessageFactory() {
    }

    /** A message telling the web session of the contact's acknowledged number change. */
    public static Message createMessage(String id, UserJid jid, String oldName, String newName) {
        Bundle data = new Bundle();
        data.putString("id", id);
        // The jid goes in as its raw string, so jid must not be null; the names may be null.
        data.putString("jid", jid.getRawString());
        data.putString("old_name", oldName);
        data.putString("new_name", newName);
        // Only the data bundle is set; what, the arguments and the target stay as obtained.
        Message message = Message.obtain();
        message.setData(data);
        return message;
    }
}
