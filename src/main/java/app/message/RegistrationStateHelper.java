/*
 * Stores the verification step as a string under verification_state in the app's main preferences.
 * apply writes it to disk asynchronously.
 */
package app.message;

/**
 * Keeps the step that the phone number verification reached.
 */
public final class RegistrationStateHelper {
    private RegistrationStateHelper() {
    }

    public static void saveVerificationState(WaSharedPreferences preferences, String state) {
        preferences.sharedPreferences.edit().putString("verification_state", state).apply();
    }
}
