/*
 * A lazily made single instance that the component graph hands to the classes it injects.
 */
package app.message;

/**
 * The app's app context info, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AppContextInfo {
    public static volatile AppContextInfo instance;

    public static AppContextInfo getInstance() {
        // Double-checked creation: the volatile read skips the lock once the instance exists, and
        // the locked recheck stops a second one being built.
        if (instance == null) {
            synchronized (AppContextInfo.class) {
                if (instance == null) {
                    instance = new AppContextInfo();
                }
            }
        }
        return instance;
    }
}
