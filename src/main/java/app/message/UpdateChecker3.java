/*
 * Entry point for the update check. It fills UpdateCheckHelper's package name and preferences
 * fields, then runs ChangeLogFetcher on a new single-thread executor. A main-looper handler
 * carries the results back to the UI. A null activity makes the call return immediately.
 */
package app.message;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateChecker3 {
    
    public static void startUpdateCheck(Activity activity) {
        if (activity == null) {
            return;
        }

        final Application application = activity.getApplication();
        UpdateCheckHelper.packages = activity.getPackageName();
        // The file name packageName + "_preferences" matches the name PreferenceManager uses for
        // default preferences.
        UpdateCheckHelper.preferences = activity.getSharedPreferences(activity.getPackageName()+"_preferences", Context.MODE_PRIVATE);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new ChangeLogFetcher(application, activity, handler));
    }
    /**
     * Public mutable statics, both initialised to "9.0".
     */
    public static String appVersion = "9.0";
    
    public static String latestVersion = "9.0";
    
}
