/*
 * Keeps the registered contact listeners in one shared list and tells each of them when a contact
 * changes.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners told when a contact changes.
 */
public class ContactObservers {
    public static volatile ContactObservers instance;

    /**
     * Guarded by this object's lock, which register and unregister take through synchronized.
     */
    public final List listeners = new ArrayList();

    public static ContactObservers getInstance() {
        if (instance == null) {
            synchronized (ContactObservers.class) {
                if (instance == null) {
                    instance = new ContactObservers();
                }
            }
        }
        return instance;
    }

    public synchronized void register(ContactListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(ContactListener listener) {
        listeners.remove(listener);
    }

    public void notifyContactChanged(UserJid jid) {
        List copy;
        synchronized (this) {
            // Copying under the lock and calling listeners outside it lets a listener register or
            // unregister during a callback without a ConcurrentModificationException, and it never
            // holds the lock while listener code runs.
            copy = new ArrayList(listeners);
        }
        for (Object listener : copy) {
            ((ContactListener) listener).onContactChanged(jid);
        }
    }
}
