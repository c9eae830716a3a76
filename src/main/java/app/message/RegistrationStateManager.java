package app.message;

import android.content.SharedPreferences;

/**
 * The registration state, kept in the app's main preferences.
 */
public class RegistrationStateManager {
    public static volatile RegistrationStateManager instance;

    public final WaSharedPreferences waSharedPreferences;

    public RegistrationStateManager(WaSharedPreferences waSharedPreferences) {
        this.waSharedPreferences = waSharedPreferences;
    }

    public static RegistrationStateManager getInstance() {
        if (instance == null) {
            synchronized (RegistrationStateManager.class) {
                if (instance == null) {
                    instance = new RegistrationStateManager(WaSharedPreferences.getInstance());
                }
            }
        }
        return instance;
    }

    /** True once the phone number was verified. */
    public boolean isRegistered() {
        return this.waSharedPreferences.sharedPreferences.getBoolean("registration_verified", false);
    }

    /** Notes that this install registered with the second registration flow. */
    public void markUsingV2Reg() {
        SharedPreferences.Editor editor = this.waSharedPreferences.sharedPreferences.edit();
        editor.putBoolean("registration_v2", true);
        editor.apply();
    }
}
