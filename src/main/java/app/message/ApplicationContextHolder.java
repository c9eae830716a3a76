/*
 * A process-wide holder with static accessors: its own lazily made instance, plus shortcuts to the
 * AppContextRef and AppContextInfo singletons.
 */
package app.message;

/**
 * The app's application context holder, one per process: the component graph hands it to the
 * classes that it injects.
 */
public class ApplicationContextHolder {
    public static volatile ApplicationContextHolder instance;

    public static ApplicationContextHolder getAppContextHolder() {
        // Double-checked with a volatile field, so one holder is created on the first call and
        // every thread sees it.
        if (instance == null) {
            synchronized (ApplicationContextHolder.class) {
                if (instance == null) {
                    instance = new ApplicationContextHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same object as getAppContextHolder; both names lead to the one instance.
     */
    public static ApplicationContextHolder getAppContext() {
        return getAppContextHolder();
    }

    public static AppContextRef getContextRef() {
        return AppContextRef.getInstance();
    }

    public static AppContextInfo getContextInfo() {
        return AppContextInfo.getInstance();
    }
}
