/*
 * Thin static wrappers over Context for permission checks, colours and drawables.
 */
package app.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class DrawableLoader {

    /** 0 when the permission is granted. */
    public static int checkPermission(Context context, String permission) {
        // Checks the calling process's own pid and uid; the result is
        // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
