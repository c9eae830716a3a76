/*
 * Groups the services that message syncing draws on, from settings and storage to media, presence
 * and registration state, into one object whose public final fields are read directly by whoever
 * holds it.
 */
package app.message;

/**
 * The app's message syncer, made by the component graph from the objects that it is given.
 */
public class MessageSyncer {
    public final AbProps abProps;
    public final AppContext appContext;
    public final MeManager meManager;
    public final ExecutorSupplier executorSupplier;
    public final MediaManager mediaManager;
    public final PreferencesStore preferencesStore;
    public final UserStore userStore;
    public final LoggerFactory loggerFactory;
    public final DatabaseHelper databaseHelper;
    public final ChatMetadataStore chatMetadataStore;
    public final RegistrationStateManager registrationStateManager;
    public final PresenceStore presenceStore;
    /**
     * Declared volatile so a value written by one thread is visible to other threads that read it;
     * nothing in this class assigns it.
     */
    public static volatile MessageSyncer instance;

    /**
     * Stores each argument unchanged, without checking for null or calling any of them, so
     * construction has no side effects and a null argument surfaces only when that field is used.
     */
    public MessageSyncer(AbProps abProps, AppContext appContext, MeManager meManager, ExecutorSupplier executorSupplier, MediaManager mediaManager, PreferencesStore preferencesStore, UserStore userStore, LoggerFactory loggerFactory, DatabaseHelper databaseHelper, ChatMetadataStore chatMetadataStore, RegistrationStateManager registrationStateManager, PresenceStore presenceStore) {
        this.abProps = abProps;
        this.appContext = appContext;
        this.meManager = meManager;
        this.executorSupplier = executorSupplier;
        this.mediaManager = mediaManager;
        this.preferencesStore = preferencesStore;
        this.userStore = userStore;
        this.loggerFactory = loggerFactory;
        this.databaseHelper = databaseHelper;
        this.chatMetadataStore = chatMetadataStore;
        this.registrationStateManager = registrationStateManager;
        this.presenceStore = presenceStore;
    }
}
