package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.whatsapp.util.Log;

/**
 * Logs the store's failures, and inflates a layout with the context of a given view.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logSchemaError(String prefix, String table, Exception e) {
        Log.e(prefix + table, e);
    }

    public static View inflate(View from, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(from.getContext()).inflate(layout, root, attach);
    }
}
