/*
 * Keeps one process-wide picker, bound to the context held by AppContext.instance, and creates it
 * lazily on the first getInstance call.
 */
package app.message;

import android.content.Context;

/**
 * Picks media from the device for the screens that attach it; the services share one.
 */
public class MediaPicker {
    public static volatile MediaPicker instance;

    public final Context context;

    public MediaPicker(Context context) {
        this.context = context;
    }

    /**
     * The second null check inside the lock keeps racing callers from creating two pickers.
     */
    public static MediaPicker getInstance() {
        if (instance == null) {
            synchronized (MediaPicker.class) {
                if (instance == null) {
                    instance = new MediaPicker(AppContext.instance.context);
                }
            }
        }
        return instance;
    }
}
