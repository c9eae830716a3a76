/*
 * Stateless static helpers that inflate a layout with a given parent's context, log a builder or a
 * label with a value, and write one string or int preference.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.whatsapp.util.Log;

/**
 * Inflates a row's layout in the context of its parent; logs a value, and writes single values to
 * the app's preferences.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /**
     * Appends to the caller's builder, so the builder still holds the value afterwards.
     */
    public static void logError(StringBuilder message, Object value) {
        Log.e(message.append(value).toString());
    }

    public static void logValue(String message, int value) {
        Log.i(message + value);
    }

    /**
     * Each write opens its own editor, and apply() saves asynchronously, so the disk write may
     * still be pending after this returns.
     */
    public static void putPrefString(WaSharedPreferences preferences, String key, String value) {
        preferences.sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putPrefInt(WaSharedPreferences preferences, String key, int value) {
        preferences.sharedPreferences.edit().putInt(key, value).apply();
    }
}
