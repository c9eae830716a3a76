package app.message;

import android.text.TextUtils;

/**
 * Small text helpers for screens.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
