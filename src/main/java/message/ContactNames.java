/*
 * Turns a jid into a display name: the jid is reduced to a number, and that number is looked up
 * among contacts.
 */
package message;

import android.content.Context;

import app.message.EmojiLoader;

import com.app.privacy.PrivacyDecoder;
import com.app.privacy.PrivacySettings;

/** Names to show for jids. */
public class ContactNames {

    /** The name in the phone's contacts, else the number. */
    public static String getDisplayName(Object jid, Context context, EmojiLoader emojiLoader) {
        String number = PrivacySettings.stripJID(PrivacyDecoder.getJID_t(jid));
        String name = PrivacySettings.getContactName(number);
        // A null contact name falls back to the stripped number itself.
        return name != null ? name : number;
    }
}
