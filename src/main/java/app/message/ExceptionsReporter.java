/*
 * Keeps eight injected objects in final fields: the app and exceptions contexts, preferences,
 * server props, a clock, default flags, and the crash handler and config.
 */
package app.message;

/**
 * The app's exceptions reporter, made by the component graph from the objects that it is given.
 */
public class ExceptionsReporter {
    public final AppContext appContext;
    public final ExceptionsContext exceptionsContext;
    public final PreferencesStore preferencesStore;
    public final ServerProps serverProps;
    public final ClockProvider clockProvider;
    public final DefaultFlags defaultFlags;
    public final CrashHandler crashHandler;
    public final CrashConfig crashConfig;
    public static volatile ExceptionsReporter instance;

    /**
     * Only stores each argument in the field of the same name. It calls none of them and checks
     * none for null, so the order in which the graph builds them does not matter here.
     */
    public ExceptionsReporter(AppContext appContext, ExceptionsContext exceptionsContext, PreferencesStore preferencesStore, ServerProps serverProps, ClockProvider clockProvider, DefaultFlags defaultFlags, CrashHandler crashHandler, CrashConfig crashConfig) {
        this.appContext = appContext;
        this.exceptionsContext = exceptionsContext;
        this.preferencesStore = preferencesStore;
        this.serverProps = serverProps;
        this.clockProvider = clockProvider;
        this.defaultFlags = defaultFlags;
        this.crashHandler = crashHandler;
        this.crashConfig = crashConfig;
    }
}
