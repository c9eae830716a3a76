/*
 * Keeps the app context, preferences, crash handler and crash config it is built with, each in a
 * final field.
 */
package app.message;

/**
 * The app's exceptions filter, made by the component graph from the objects that it is given.
 */
public class ExceptionsFilter {
    public final AppContext appContext;
    public final PreferencesStore preferencesStore;
    public final CrashHandler crashHandler;
    public final CrashConfig crashConfig;
    public static volatile ExceptionsFilter instance;

    /**
     * Only assigns the four arguments. Nothing here uses or checks them, so any of them may be
     * null.
     */
    public ExceptionsFilter(AppContext appContext, PreferencesStore preferencesStore, CrashHandler crashHandler, CrashConfig crashConfig) {
        this.appContext = appContext;
        this.preferencesStore = preferencesStore;
        this.crashHandler = crashHandler;
        this.crashConfig = crashConfig;
    }
}
