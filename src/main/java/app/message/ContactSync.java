/*
 * Sends the address book's contact jids to the server in one usync get query and records which of
 * them the reply lists as users. Once watch has registered it, a contacts content observer on the
 * main looper calls sync on every change. sync does nothing until the own number is registered.
 * The reply goes to keep, which overwrites the registered set in ContactManager's preferences.
 * keep then notifies the jid observers for each contact whose registered flag differs from the new
 * set.
 */
package app.message;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.whatsapp.jid.UserJid;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Syncs the address book's contacts with the server: sends their numbers through the app's request
 * path and keeps the ones the answer names as users of the app where ContactManager reads them.
 */
public class ContactSync {
    public static final String XMLNS = "usync";
    public static volatile ContactSync instance;

    public final MessageClient messageClient;
    /** Syncs again when the device's contacts change. */
    public final ContentObserver contactsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            sync();
        }
    };

    public ContactSync(MessageClient messageClient) {
        this.messageClient = messageClient;
    }

    public static ContactSync getInstance() {
        if (instance == null) {
            synchronized (ContactSync.class) {
                if (instance == null) {
                    instance = new ContactSync(MessageClient.getInstance());
                }
            }
        }
        return instance;
    }

    /** Follows the device's contacts from the application's start. */
    public void watch(Context context) {
        // notifyForDescendants is true, so a change anywhere under the contacts authority triggers
        // onChange, not just a change to the root URI.
        context.getContentResolver().registerContentObserver(ContactsContract.AUTHORITY_URI, true, this.contactsObserver);
    }

    /**
     * Asks the server which of the address book's numbers use the app, once the own number is
     * registered; each contact that joined or left is told to the contact observers.
     */
    public void sync() {
        if (!RegistrationStateManager.getInstance().isRegistered()) {
            return;
        }
        // The reply callback captures this same list, so keep compares against the contacts as
        // they were when the query was sent.
        List<ContactEntry> contacts = ContactManager.getInstance().getContacts();
        IqNode[] users = new IqNode[contacts.size()];
        for (int i = 0; i < users.length; i++) {
            // Builds one user child per contact, in list order, carrying the contact's raw jid
            // string; an empty address book still sends the query, with no children.
            users[i] = new IqNode("user", new IqNodeValue[]{new IqNodeValue("jid", contacts.get(i).jid.getRawString(), null, (byte) 0)}, null, null);
        }
        String id = this.messageClient.newIqId();
        IqNodeValue[] iq = {new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("type", "get", null, (byte) 0),
                new IqNodeValue("xmlns", XMLNS, null, (byte) 0)};
        this.messageClient.sendIq(0, id, new IqNode("iq", iq, users, null), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode answer) {
                keep(contacts, answer);
            }
        }, 32000L);
    }

    private void keep(List<ContactEntry> contacts, IqNode answer) {
        Set<String> registered = new HashSet<>();
        for (Object user : answer.getChildren("user")) {
            // Only the jid attribute of each user child is read; a jid listed twice lands in the
            // set once.
            registered.add(((IqNode) user).getAttribute("jid").value);
        }
        // commit writes synchronously, so the new set is stored before any observer below is
        // notified.
        AppContext.instance.context.getSharedPreferences(ContactManager.PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet(ContactManager.REGISTERED, registered).commit();
        for (ContactEntry contact : contacts) {
            // contact.registered is the value from when the list was read, so only contacts whose
            // state flipped produce a notification.
            if (contact.registered != registered.contains(contact.jid.getRawString())) {
                JidObservers.INSTANCE.notifyChanged((UserJid) contact.jid);
            }
        }
    }
}
