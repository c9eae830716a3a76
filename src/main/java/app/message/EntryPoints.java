/*
 * Passes a context to AppComponentImpl.of and returns the component as a plain Object, which
 * callers must cast.
 */
package app.message;

import android.content.Context;

/**
 * Hands the app's component to the parts that Android creates without injection (providers).
 */
public final class EntryPoints {
    private EntryPoints() {
    }

    public static Object fromContext(Context context) {
        return AppComponentImpl.of(context);
    }
}
