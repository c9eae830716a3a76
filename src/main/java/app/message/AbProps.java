/*
 * Reads experiment switches from a private preferences file whose keys are switch numbers written
 * as decimal text. AbPropsRequest writes to the same file through the shared preferences field, so
 * both sides must use the same key format.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server's experiment switches, kept by number in the "ab_props" preferences. A switch the
 * server never sent is off.
 */
public class AbProps {
    public static volatile AbProps instance;

    public final SharedPreferences preferences;

    public AbProps(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static AbProps getInstance() {
        if (instance == null) {
            synchronized (AbProps.class) {
                if (instance == null) {
                    // The instance is built on first use from the process-wide context, so
                    // AppContext must already hold a context before the first call.
                    instance = new AbProps(AppContext.instance.context.getSharedPreferences("ab_props", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    public boolean isEnabled(int code) {
        // Switch 123 is read under the key "123", and a missing key gives false.
        return this.preferences.getBoolean(String.valueOf(code), false);
    }

    public boolean getBoolean(int code) {
        return isEnabled(code);
    }
}
