package app.message;

/**
 * The name the account shows to others (for a business, its verified name), kept in the app's
 * preferences.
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
        return this.preferences.sharedPreferences.getString("push_name", "");
    }

    public void setPushName(String name) {
        this.preferences.sharedPreferences.edit().putString("push_name", name).apply();
    }
}
