/*
 * Holds one main-looper Handler under two field names and routes post and showToast through it.
 * getInstance builds the shared instance from AppContext.INSTANCE on first use, with
 * double-checked locking.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The app's UI thread: posts work to it and shows toasts.
 */
public class GlobalUi {
    public static volatile GlobalUi instance;

    public final AppContext appContext;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is the same object as mainHandler, so posting through either one queues on the main
     * thread.
     */
    public final Handler handler = mainHandler;

    public GlobalUi(AppContext appContext) {
        this.appContext = appContext;
    }

    public static GlobalUi getInstance() {
        if (instance == null) {
            synchronized (GlobalUi.class) {
                if (instance == null) {
                    instance = new GlobalUi(AppContext.INSTANCE);
                }
            }
        }
        return instance;
    }

    public Toast makeToast(CharSequence text, int duration) {
        return Toast.makeText(appContext.context, text, duration);
    }

    public void showToast(int messageId, int duration) {
        // Resolves the string resource with the app context, then goes through the same thread
        // check as the text overload.
        showToast(appContext.context.getString(messageId), duration);
    }

    /**
     * Toasts show on the UI thread whatever thread asks for them.
     */
    public void showToast(CharSequence text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(text, duration).show();
        } else {
            // Building the toast inside the lambda keeps both creating and showing it on the main
            // thread. From a worker thread, it appears only after work already queued there.
            mainHandler.post(() -> makeToast(text, duration).show());
        }
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
