package app.message;

import com.whatsapp.jid.UserJid;

/**
 * The screens that hear when a contact changes.
 */
public class JidObservers extends ListenerSet {
    public static volatile JidObservers instance;

    public static JidObservers getInstance() {
        if (instance == null) {
            synchronized (JidObservers.class) {
                if (instance == null) {
                    instance = new JidObservers();
                }
            }
        }
        return instance;
    }

    public void notifyJidChanged(UserJid jid) {
        for (Object listener : this.listeners) {
            ((JidListener) listener).onJidChanged(jid);
        }
    }
}
