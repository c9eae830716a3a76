/*
 * Turns a free-text query into the registered contacts it names, scanning the contact manager's
 * full list. It matches by number when the query looks like one and by name otherwise. Bad queries
 * raise LookupException, and reportError shows that exception's message in a long toast.
 */
package app.message;

import android.widget.Toast;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;

/**
 * Resolves a phone number or a name, as a link or a caller gives it, to the registered contacts
 * it names. One per process: the component graph hands it to the classes that it injects.
 */
public class ContactLookup {
    public static volatile ContactLookup instance;
    public final ContactManager contactManager = ContactManager.getInstance();
    public final GlobalUi globalUi = GlobalUi.getInstance();

    public static ContactLookup getInstance() {
        if (instance == null) {
            synchronized (ContactLookup.class) {
                if (instance == null) {
                    instance = new ContactLookup();
                }
            }
        }
        return instance;
    }

    /**
     * The jids of the registered contacts whose number is the query's or whose name contains it,
     * with the name of the first; a query with no letter or digit is an error.
     */
    public LookupResult lookup(String query) throws LookupException {
        // A null query becomes the empty string, which fails the letter-or-digit check below and
        // throws.
        String trimmed = query == null ? "" : query.trim().toLowerCase();
        // For example " -- " has no letter or digit and throws, while " Ann " becomes "ann" and
        // goes on.
        if (!trimmed.matches(".*[\\p{L}\\p{N}].*")) {
            throw new LookupException("Nothing to look up in \"" + query + "\"");
        }
        // Only text made of digits, spaces, plus signs, parentheses and dashes is given to toJid;
        // anything else passes null, and a null result switches matching to names.
        UserJid numberJid = contactManager.phoneNumbers.toJid(trimmed.matches("[+0-9 ()-]+") ? trimmed : null);
        ArrayList<String> matches = new ArrayList<>();
        String name = null;
        for (ContactEntry contact : contactManager.getContacts()) {
            // With a number jid, only an equal jid matches; otherwise the lowercased name must
            // contain the query, so "ann" matches "Joanna".
            boolean match = numberJid != null ? contact.jid.equals(numberJid)
                    : contact.displayName != null && contact.displayName.toLowerCase().contains(trimmed);
            // Unregistered contacts are skipped, and a jid already collected is not added twice;
            // the name returned is the first match's.
            if (contact.registered && match && !matches.contains(contact.jid.getRawString())) {
                matches.add(contact.jid.getRawString());
                name = name == null ? contact.displayName : name;
            }
        }
        return new LookupResult(matches, name);
    }

    public void reportError(LookupException e) {
        globalUi.showToast(e.getMessage(), Toast.LENGTH_LONG);
    }
}
