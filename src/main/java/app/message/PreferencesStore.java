/*
 * A lazily created singleton with double-checked locking. logEvent writes one info line to the
 * log.
 */
package app.message;

import com.whatsapp.util.Log;

/**
 * The store of the app's runtime settings; the media send and name change code holds it.
 */
public class PreferencesStore {
    public static volatile PreferencesStore instance;

    public static PreferencesStore getInstance() {
        if (instance == null) {
            synchronized (PreferencesStore.class) {
                if (instance == null) {
                    instance = new PreferencesStore();
                }
            }
        }
        return instance;
    }

    /** Logs a field-stats event. */
    public void logEvent(Object event, Object extra, boolean urgent) {
        // The event appears through its string form after the "wam/event " prefix.
        Log.i("wam/event " + event);
    }
}
