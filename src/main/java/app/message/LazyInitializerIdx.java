/*
 * One class serves many graph slots: get switches on the index fixed at construction and returns
 * the matching shared instance or app-built object.
 */
package app.message;

/**
 * Makes the app component's object of the given index; the index is fixed when the holder is made.
 */
public final class LazyInitializerIdx implements LazyHolder {
    public final AppComponentImpl app;
    public final int index;

    public LazyInitializerIdx(AppComponentImpl app, int index) {
        this.app = app;
        this.index = index;
    }

    @Override
    public Object get() {
        // Indices 48, 58 and 60 all return the app's shops repository. Some cases go through the
        // app component, others through static getInstance calls.
        switch (index) {
            case 9:
                return CrashReporter.getInstance();
            case 21:
                return LoggerFactory.getInstance();
            case 22:
                return ClockProvider.getInstance();
            case 48:
            case 58:
            case 60:
                return app.getShopsRepository();
            case 49:
                return RegistrationStateManager.getInstance();
            case 50:
                return DeviceInfo.getInstance();
            case 57:
                return AppComponentImpl.getBloksLogger(app);
            case 61:
                return ContactFilter.getInstance();
            case 62:
                return ContactIndex.getInstance();
            case 63:
                return GroupInfoStore.getInstance();
            default:
                // An index with no case is a wiring error, and every get on it throws an
                // AssertionError carrying that index.
                throw new AssertionError(index);
        }
    }
}
