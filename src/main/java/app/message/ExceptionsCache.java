/*
 * Holds the four objects it is built with in final fields, for use by other code.
 */
package app.message;

/**
 * The app's exceptions cache, made by the component graph from the objects that it is given.
 */
public class ExceptionsCache {
    public final AppContext appContext;
    public final CrashLogs crashLogs;
    public final ExceptionsTracker exceptionsTracker;
    public final DefaultFlags defaultFlags;
    public static volatile ExceptionsCache instance;

    /**
     * Only stores its arguments. It calls none of them and does not check them for null.
     */
    public ExceptionsCache(AppContext appContext, CrashLogs crashLogs, ExceptionsTracker exceptionsTracker, DefaultFlags defaultFlags) {
        this.appContext = appContext;
        this.crashLogs = crashLogs;
        this.exceptionsTracker = exceptionsTracker;
        this.defaultFlags = defaultFlags;
    }
}
