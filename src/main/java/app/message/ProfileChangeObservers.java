/*
 * One shared list of photo-change listeners; notifyChanged calls each in list order with the jid.
 */
package app.message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners told when a profile photo changed.
 */
public class ProfileChangeObservers {
    public static final ProfileChangeObservers INSTANCE = new ProfileChangeObservers();
    /**
     * Copy-on-write, so adding or removing a listener during a notify is allowed.
     */
    public final List<ProfileChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void notifyChanged(Jid2 jid) {
        for (ProfileChangeListener listener : listeners) {
            listener.onProfileChanged(jid);
        }
    }
}
