/*
 * Reads and writes the registration flags and step number in the app's main preferences. On
 * success it also sets the process-wide own jid and refreshes MeManager. The single instance is
 * made lazily from WaSharedPreferences.getInstance().
 */
package app.message;

import android.content.SharedPreferences;

import com.app.base.BaseApplication;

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
        // Reads false when the key was never written.
        return this.waSharedPreferences.sharedPreferences.getBoolean("registration_verified", false);
    }

    /** Notes that this install registered with the second registration flow. */
    public void markUsingV2Reg() {
        SharedPreferences.Editor editor = this.waSharedPreferences.sharedPreferences.edit();
        editor.putBoolean("registration_v2", true);
        editor.apply();
    }

    /** The step the registration reached (0: none, 1: code asked for, 2: code sent, 3: PIN asked for, 4: restarted with new wait times). */
    public int getState() {
        return this.waSharedPreferences.sharedPreferences.getInt("registration_state", 0);
    }

    public void setState(int state) {
        // apply returns before the disk write, but the in-memory value is visible at once.
        this.waSharedPreferences.sharedPreferences.edit().putInt("registration_state", state).apply();
    }

    /** Keeps the verified number as the own number (MeManager's too) and the device as registered. */
    public void setRegistered(String countryCode, String phoneNumber) {
        // commit writes synchronously, so the verified flag and number are on disk before the jid
        // is set. The same edit resets the step to 0.
        this.waSharedPreferences.sharedPreferences.edit().putBoolean("registration_verified", true)
                .putString("cc", countryCode).putString("ph", phoneNumber).putInt("registration_state", 0).commit();
        BaseApplication.myJid = countryCode + phoneNumber + "@s.whatsapp.net";
        // This runs after myJid is set, so anything it reads from myJid sees the new number.
        MeManager.getInstance().refresh();
    }
}
