/*
 * Reads and writes the push_name preference through the shared preferences; each write is then
 * announced to contact observers under the user's own jid.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * The user's own name as contacts see it; a change is told to the contact observers as a change
 * of the user's own contact.
 */
public class PushNameManager {
    public static volatile PushNameManager instance;

    public final WaSharedPreferences preferences;

    public PushNameManager(WaSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PushNameManager getInstance() {
        if (instance == null) {
            synchronized (PushNameManager.class) {
                if (instance == null) {
                    instance = new PushNameManager(WaSharedPreferences.getInstance());
                }
            }
        }
        return instance;
    }

    public String getName() {
        // Empty string, not null, when no name was ever saved.
        return preferences.sharedPreferences.getString("push_name", "");
    }

    public void setPushName(String name) {
        preferences.sharedPreferences.edit().putString("push_name", name).apply();
        // With no own jid known yet the name is still saved, but no observer is told.
        UserJid me = MeManager.getInstance().getJid();
        if (me != null) {
            ContactObservers.getInstance().notifyContactChanged(me);
        }
    }
}
