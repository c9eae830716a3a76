/*
 * Wraps the app's SharedPreferences in one lazily made, process-wide instance. edit and editor
 * both return a new editor, which the caller must commit or apply.
 */
package app.message;

import android.content.SharedPreferences;

/**
 * The app's own preferences, with an editor for the values the screens keep.
 */
public class ClockProvider {
    public static volatile ClockProvider instance;

    public final SharedPreferences preferences;

    public ClockProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences.Editor edit() {
        return this.preferences.edit();
    }

    public SharedPreferences.Editor editor() {
        return this.preferences.edit();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check under the lock stops two threads from each building one.
     */
    public static ClockProvider getInstance() {
        if (instance == null) {
            synchronized (ClockProvider.class) {
                if (instance == null) {
                    instance = new ClockProvider(WaSharedPreferences.getInstance().sharedPreferences);
                }
            }
        }
        return instance;
    }
}
