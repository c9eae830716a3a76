package app.message;

import android.view.View;

/**
 * View look-ups and accessibility settings that the rows share.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
