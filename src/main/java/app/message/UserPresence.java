/*
 * Counts started screens and sends presence through PresenceManager only when that count changes:
 * available when it goes from 0 to 1, and unavailable when it falls back to 0 unless always_online
 * is on. watch must be called once, early in the application's life, so that started and stopped
 * calls pair up. The other lifecycle callbacks do nothing.
 */
package app.message;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.settings.SettingsActivity;

/**
 * The app's user presence, one per process: the component graph hands it to the classes that it
 * injects. The user is available while one of the app's screens is started; leaving the app makes
 * them unavailable, unless the mod keeps them always online.
 */
public class UserPresence implements Application.ActivityLifecycleCallbacks {
    public static volatile UserPresence instance;
    /**
     * The number of activities between onActivityStarted and onActivityStopped. Moving to a new
     * screen starts it before the old one stops, so the count stays above 0 and no unavailable is
     * sent in between.
     */
    private int started;

    public static UserPresence getInstance() {
        if (instance == null) {
            synchronized (UserPresence.class) {
                if (instance == null) {
                    instance = new UserPresence();
                }
            }
        }
        return instance;
    }

    /** Follows the application's screens from its start. */
    public void watch(Application application) {
        // Counting starts at zero, so screens already started before this call are not counted.
        started = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value, so only the first started screen sends
        // available.
        if (started++ == 0) {
            PresenceManager.getInstance().sendAvailable(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement tests the new value. With always_online on, leaving the app sends
        // nothing and the last presence sent stays in place.
        if (--started == 0 && !SettingsActivity.always_online()) {
            PresenceManager.getInstance().sendAvailable(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
