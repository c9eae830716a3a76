/*
 * A process-wide list of jid change listeners; notifyChanged calls each listener in list order, on
 * the caller's thread.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners told when a contact's jid changes.
 */
public class JidObservers {
    public static final JidObservers INSTANCE = new JidObservers();
    /**
     * Because the list is copy-on-write, listeners can be added or removed while a notify loop
     * runs without an exception, and that loop sees the list as it was when it began.
     */
    public final List<JidListener> listeners = new CopyOnWriteArrayList<>();

    public void notifyChanged(UserJid jid) {
        for (JidListener listener : listeners) {
            listener.onJidChanged(jid);
        }
    }
}
