/*
 * Records that the education was shown under one fixed key, through the preferences that
 * WaSharedPreferences wraps.
 */
package app.message;

/**
 * Call settings: whether the joinable-call education was shown.
 */
public class VoipSettings {
    public static final String EDUCATION_SHOWN = "joinable_education_shown";
    public final WaSharedPreferences prefs;

    public VoipSettings(WaSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void markShown() {
        // apply() updates the in-memory value at once and saves to disk in the background; nothing
        // here clears the flag.
        prefs.sharedPreferences.edit().putBoolean(EDUCATION_SHOWN, true).apply();
    }
}
