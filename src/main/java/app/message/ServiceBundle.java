/*
 * Gathers the references a component needs into one object. The constructor stores each argument,
 * with no checks, in the final field of the same name, so a null passed in stays null. Every
 * reader sees exactly the objects the graph passed.
 */
package app.message;

/**
 * The app's service bundle, made by the component graph from the objects that it is given.
 */
public class ServiceBundle {
    /**
     * Every field is public and final: it is set once in the constructor, read directly by users,
     * and never reassigned.
     */
    public final AbProps abProps;
    public final AppContext appContext;
    public final ProfileManager profileManager;
    public final NetworkState networkState;
    public final BackupSettings backupSettings;
    public final PreferenceSnapshot preferenceSnapshot;
    public final ContactStore contactStore;
    public final LabelJidStore labelJidStore;
    public final WidgetStore widgetStore;
    public final AnalyticsLogger analyticsLogger;
    public final CoreLabelStore coreLabelStore;
    public final ChatLockManager chatLockManager;
    public final MessageFormatter messageFormatter;
    public final SyncManager syncManager;
    public final MediaManager mediaManager;
    public final LoggerFactory loggerFactory;
    public final TaskHandler taskHandler;
    public final UserInfo userInfo;
    public final DatabaseHelper databaseHelper;
    public final AvatarLoader avatarLoader;
    public final ClockProvider clockProvider;
    public final PermissionState permissionState;
    public final AppContextRef appContextRef;
    public final DefaultFlags defaultFlags;
    public final SessionStore sessionStore;
    public final MediaScanner mediaScanner;

    /**
     * Each parameter has its own type, so passing arguments in the wrong order fails to compile
     * instead of swapping two services. Adding a dependency means adding a field, a parameter and
     * an assignment here, and changing every call site.
     */
    public ServiceBundle(AbProps abProps, AppContext appContext, ProfileManager profileManager, NetworkState networkState, BackupSettings backupSettings, PreferenceSnapshot preferenceSnapshot, ContactStore contactStore, LabelJidStore labelJidStore, WidgetStore widgetStore, AnalyticsLogger analyticsLogger, CoreLabelStore coreLabelStore, ChatLockManager chatLockManager, MessageFormatter messageFormatter, SyncManager syncManager, MediaManager mediaManager, LoggerFactory loggerFactory, TaskHandler taskHandler, UserInfo userInfo, DatabaseHelper databaseHelper, AvatarLoader avatarLoader, ClockProvider clockProvider, PermissionState permissionState, AppContextRef appContextRef, DefaultFlags defaultFlags, SessionStore sessionStore, MediaScanner mediaScanner) {
        this.abProps = abProps;
        this.appContext = appContext;
        this.profileManager = profileManager;
        this.networkState = networkState;
        this.backupSettings = backupSettings;
        this.preferenceSnapshot = preferenceSnapshot;
        this.contactStore = contactStore;
        this.labelJidStore = labelJidStore;
        this.widgetStore = widgetStore;
        this.analyticsLogger = analyticsLogger;
        this.coreLabelStore = coreLabelStore;
        this.chatLockManager = chatLockManager;
        this.messageFormatter = messageFormatter;
        this.syncManager = syncManager;
        this.mediaManager = mediaManager;
        this.loggerFactory = loggerFactory;
        this.taskHandler = taskHandler;
        this.userInfo = userInfo;
        this.databaseHelper = databaseHelper;
        this.avatarLoader = avatarLoader;
        this.clockProvider = clockProvider;
        this.permissionState = permissionState;
        this.appContextRef = appContextRef;
        this.defaultFlags = defaultFlags;
        this.sessionStore = sessionStore;
        this.mediaScanner = mediaScanner;
    }
}
