/*
 * Reads the address book's phone numbers into contact entries and marks as registered those whose
 * jid is in a stored set. It answers chat-name and registered-contact queries by scanning that
 * list. Every call re-reads the preferences and re-queries the provider, so results reflect
 * changes at once but each call costs a full scan. The whole app shares one lazily created
 * instance.
 */
package app.message;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Looks up and updates the contacts that chats and labels point at.
 */
public class ContactManager {
    public static final String PREFS = "wa_contacts";
    public static final String REGISTERED = "registered";
    public final PhoneNumberHelper phoneNumbers = new PhoneNumberHelper();
    public static volatile ContactManager instance;

    public static ContactManager getInstance() {
        if (instance == null) {
            synchronized (ContactManager.class) {
                if (instance == null) {
                    instance = new ContactManager();
                }
            }
        }
        return instance;
    }

    /**
     * The address book's numbers, by name; registered are those the app's contact store (the
     * "wa_contacts" preferences, filled by contact sync) knows as users of the app.
     */
    public List<ContactEntry> getContacts() {
        // If the set was never saved, the empty default makes every contact unregistered.
        Set<String> registered = AppContext.instance.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(REGISTERED, Collections.emptySet());
        List<ContactEntry> contacts = new ArrayList<>();
        try (Cursor cursor = AppContext.instance.query(Phone.CONTENT_URI,
                new String[] {Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
            // A null cursor gives an empty list rather than an error.
            while (cursor != null && cursor.moveToNext()) {
                UserJid jid = phoneNumbers.toJid(cursor.getString(1));
                // Numbers for which toJid returns null are left out of the list entirely.
                if (jid != null) {
                    ContactEntry contact = new ContactEntry();
                    contact.jid = jid;
                    contact.displayName = cursor.getString(0);
                    contact.value = cursor.getString(1);
                    contact.registered = registered.contains(jid.getRawString());
                    // Only registered contacts can be picked.
                    contact.selectable = contact.registered;
                    contacts.add(contact);
                }
            }
        }
        // String.valueOf turns a null name into "null", so such a contact sorts as if it had that
        // name, for example between "Nina" and "Olga".
        contacts.sort((a, b) -> String.valueOf(a.displayName).compareToIgnoreCase(String.valueOf(b.displayName)));
        return contacts;
    }

    /** The name that a chat shows under: a group's subject, a phone book contact's name, else its number. */
    public String getChatName(Jid chat) {
        // Group jids never reach the contact scan; the subject comes from the participant store,
        // keyed by the raw jid string.
        if (GeneralUtils.isGroupJid(chat)) {
            return GroupParticipantStore.getInstance().getSubject(new ListKey(chat.getRawString()));
        }
        for (ContactEntry contact : getContacts()) {
            // The first entry with this jid and a non-empty name wins; a jid listed only without a
            // name falls through to its user part.
            if (contact.jid.equals(chat) && !TextUtils.isEmpty(contact.displayName)) {
                return contact.displayName;
            }
        }
        return chat.user;
    }

    /** The registered contact with the jid, or null. */
    public ContactEntry getRegisteredContact(UserJid jid) {
        // Unregistered entries are skipped even when the jid matches.
        for (ContactEntry contact : getContacts()) {
            if (contact.registered && contact.jid.equals(jid)) {
                return contact;
            }
        }
        return null;
    }
}
