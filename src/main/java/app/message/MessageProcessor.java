/*
 * Holds thirteen collaborators, from app context and auth to clock, registration state and session
 * store, passed to its constructor and kept in final public fields. It does no work of its own
 * here and, unlike the lazily created singletons beside it, has no getInstance.
 */
package app.message;

/**
 * The app's message processor, made by the component graph from the objects that it is given.
 */
public class MessageProcessor {
    public final AppContext appContext;
    public final AuthProvider authProvider;
    public final CrashLogs crashLogs;
    public final MediaManager mediaManager;
    public final PreferencesStore preferencesStore;
    public final UserStore userStore;
    public final ServerProps serverProps;
    public final GroupSyncer groupSyncer;
    public final LoggerFactory loggerFactory;
    public final MediaThumbnailLoader mediaThumbnailLoader;
    public final ClockProvider clockProvider;
    public final RegistrationStateManager registrationStateManager;
    public final SessionStore sessionStore;
    /**
     * Volatile, so a value stored by one thread is seen by the others; nothing in this class fills
     * it.
     */
    public static volatile MessageProcessor instance;

    public MessageProcessor(AppContext appContext, AuthProvider authProvider, CrashLogs crashLogs, MediaManager mediaManager, PreferencesStore preferencesStore, UserStore userStore, ServerProps serverProps, GroupSyncer groupSyncer, LoggerFactory loggerFactory, MediaThumbnailLoader mediaThumbnailLoader, ClockProvider clockProvider, RegistrationStateManager registrationStateManager, SessionStore sessionStore) {
        this.appContext = appContext;
        this.authProvider = authProvider;
        this.crashLogs = crashLogs;
        this.mediaManager = mediaManager;
        this.preferencesStore = preferencesStore;
        this.userStore = userStore;
        this.serverProps = serverProps;
        this.groupSyncer = groupSyncer;
        this.loggerFactory = loggerFactory;
        this.mediaThumbnailLoader = mediaThumbnailLoader;
        this.clockProvider = clockProvider;
        this.registrationStateManager = registrationStateManager;
        this.sessionStore = sessionStore;
    }
}
