package app.message;

/**
 * Helpers of the picker's education screens.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The joinable-call education is shown until it was once. */
    public static boolean shouldShowEducation(WaSharedPreferences prefs, VoipSettings voipSettings) {
        return !prefs.sharedPreferences.getBoolean(VoipSettings.EDUCATION_SHOWN, false);
    }
}
