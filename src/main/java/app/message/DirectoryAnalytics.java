/*
 * A lazily created, double-checked singleton that writes business directory events and setup steps
 * to the app log, as "directory/event N" and "directory/step N".
 */
package app.message;

import com.whatsapp.util.Log;

/**
 * The app's directory analytics, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class DirectoryAnalytics {
    public static volatile DirectoryAnalytics instance;

    public static DirectoryAnalytics getInstance() {
        if (instance == null) {
            synchronized (DirectoryAnalytics.class) {
                if (instance == null) {
                    instance = new DirectoryAnalytics();
                }
            }
        }
        return instance;
    }

    /** Logs a business directory event, such as 4: the status screen opened from settings. */
    public void logEvent(int event) {
        // The code is logged exactly as given; nothing checks it against known events.
        Log.i("directory/event " + event);
    }

    /** Logs the directory setup step the user reached. */
    public void logStep(int step) {
        // The same format is used for steps, e.g. logStep(3) writes "directory/step 3".
        Log.i("directory/step " + step);
    }
}
