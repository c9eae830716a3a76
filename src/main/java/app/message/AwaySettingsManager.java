/*
 * Stores away settings as string props under fixed keys. save writes every stored field of an
 * AwayState, then runs the optional callback, then logs. getAwayMessage reads one of those keys
 * back. The shared instance is built lazily around the shared PropsStore.
 */
package app.message;

import android.text.TextUtils;

import com.whatsapp.util.Log;

/**
 * Saves the away settings into the props, where AwayMessageSettings reads them, and logs each
 * save.
 */
public class AwaySettingsManager {
    public static volatile AwaySettingsManager instance;

    public final PropsStore propsStore;

    public AwaySettingsManager(PropsStore propsStore) {
        this.propsStore = propsStore;
    }

    public static AwaySettingsManager getInstance() {
        if (instance == null) {
            synchronized (AwaySettingsManager.class) {
                if (instance == null) {
                    instance = new AwaySettingsManager(PropsStore.getInstance());
                }
            }
        }
        return instance;
    }

    /** The stored away message, or null when none was saved. */
    public String getAwayMessage() {
        return this.propsStore.getProp("away_message");
    }

    /** Writes the state's values; then runs onSaved, if any, and logs the save unless quiet. */
    public void save(AwayState state, Runnable onSaved, boolean quiet) {
        PropsStore props = this.propsStore;
        // Numbers are stored as their decimal text, so readers must parse them back, for example
        // state 2 is stored as "2".
        props.setProp("away_state", String.valueOf(state.state));
        props.setProp("away_message", state.message);
        props.setProp("away_start_time", String.valueOf(state.startTime));
        props.setProp("away_end_time", String.valueOf(state.endTime));
        props.setProp("away_distribution", String.valueOf(state.distributionMode));
        // Contacts are stored as one comma-joined string; an empty list gives an empty string
        // rather than leaving the prop unset.
        props.setProp("away_white_list", TextUtils.join(",", UserJidListHelper.toJidList(state.selectedJids)));
        props.setProp("away_black_list", TextUtils.join(",", UserJidListHelper.toJidList(state.excludedJids)));
        // The callback runs only after all seven props are set, and before logging, so a callback
        // that throws also skips the log line.
        if (onSaved != null) {
            onSaved.run();
        }
        if (!quiet) {
            // The log goes through AwayState.toString, which records only the change code and
            // whether the default message was used, never the message text or the contacts.
            Log.i("away-settings/saved " + state);
        }
    }
}
