/*
 * Keeps six injected objects in final fields: the app context, crash logs, preferences, a clock,
 * and the crash handler and config.
 */
package app.message;

/**
 * The app's exceptions uploader, made by the component graph from the objects that it is given.
 */
public class ExceptionsUploader {
    public final AppContext appContext;
    public final CrashLogs crashLogs;
    public final PreferencesStore preferencesStore;
    public final ClockProvider clockProvider;
    public final CrashHandler crashHandler;
    public final CrashConfig crashConfig;
    public static volatile ExceptionsUploader instance;

    /**
     * Only assigns the six arguments. It does no work, calls nothing on them and checks none for
     * null.
     */
    public ExceptionsUploader(AppContext appContext, CrashLogs crashLogs, PreferencesStore preferencesStore, ClockProvider clockProvider, CrashHandler crashHandler, CrashConfig crashConfig) {
        this.appContext = appContext;
        this.crashLogs = crashLogs;
        this.preferencesStore = preferencesStore;
        this.clockProvider = clockProvider;
        this.crashHandler = crashHandler;
        this.crashConfig = crashConfig;
    }
}
