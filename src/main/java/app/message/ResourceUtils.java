/*
 * Resolves colour and drawable ids through the given Context, so its theme applies. An unknown id
 * makes the platform throw Resources.NotFoundException.
 */
package app.message;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The app's colours and drawables, in the screen's theme.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
