/*
 * String values in the private props preferences, keyed by name; the shared instance opens that
 * file from the app context on first use.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account's props: named values kept as strings in the "props" preferences.
 */
public class PropsStore {
    public static volatile PropsStore instance;

    public final SharedPreferences preferences;

    public PropsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PropsStore getInstance() {
        if (instance == null) {
            synchronized (PropsStore.class) {
                if (instance == null) {
                    instance = new PropsStore(AppContext.INSTANCE.context.getSharedPreferences("props", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    /** The prop's value, or null when it was never set. */
    public String getProp(String name) {
        return this.preferences.getString(name, null);
    }

    public void setProp(String name, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getProp already sees the value.
        this.preferences.edit().putString(name, value).apply();
    }
}
