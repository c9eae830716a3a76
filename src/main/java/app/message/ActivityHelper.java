/*
 * Finds the Activity under a possibly wrapped Context by unwrapping ContextWrapper layers, and
 * starts activities. The lookups are static and need no instance, while starting goes through the
 * one lazily built shared instance.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * Finds the activity behind a context and starts activities from any context.
 */
public class ActivityHelper {
    public static volatile ActivityHelper instance;

    public static ActivityHelper getInstance() {
        if (instance == null) {
            synchronized (ActivityHelper.class) {
                if (instance == null) {
                    instance = new ActivityHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Walks the wrapper chain; null when no activity of the class is found.
     */
    public static Object getFromContext(Context context, Class cls) {
        // For example, a ContextThemeWrapper around an Activity fails the check once, unwraps to
        // the Activity and returns it. The application context is a ContextWrapper whose base is
        // not a wrapper, so the walk ends with null.
        while (!cls.isInstance(context)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public static Activity fromContext(Context context) {
        return (Activity) getFromContext(context, Activity.class);
    }

    public static Activity requireActivity(Context context) {
        Activity activity = fromContext(context);
        if (activity == null) {
            // Used by callers that cannot go on without a screen, and the message names the
            // context that failed.
            throw new IllegalStateException("No activity for context " + context);
        }
        return activity;
    }

    /**
     * A context that is not an activity needs a new task to start one.
     */
    public void startActivity(Context context, Intent intent) {
        // The flag is added to the caller's intent in place, so an intent that is reused keeps
        // FLAG_ACTIVITY_NEW_TASK.
        if (fromContext(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Context context, Intent intent) {
        startActivity(context, intent);
    }
}
