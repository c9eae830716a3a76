/*
 * Only holds ten collaborators, each stored unchanged in a final field, so they are fixed for the
 * object's life. The class adds no behaviour of its own. The constructor takes the collaborators
 * in the same order as the fields and checks none of them for null.
 */
package app.message;

/**
 * The app's backup scheduler, made by the component graph from the objects that it is given.
 */
public class BackupScheduler {
    public final AuthProvider authProvider;
    public final ExecutorSupplier executorSupplier;
    public final MediaManager mediaManager;
    public final SyncController syncController;
    public final ConnectionState connectionState;
    public final MediaMessageStore mediaMessageStore;
    public final LocaleProvider localeProvider;
    public final DatabaseHelper databaseHelper;
    public final ChatMetadataStore chatMetadataStore;
    public final ThemeProvider themeProvider;
    public static volatile BackupScheduler instance;

    /**
     * Every parameter has a distinct type, so swapping two arguments fails to compile. A null
     * argument, however, is stored as it is.
     */
    public BackupScheduler(AuthProvider authProvider, ExecutorSupplier executorSupplier, MediaManager mediaManager, SyncController syncController, ConnectionState connectionState, MediaMessageStore mediaMessageStore, LocaleProvider localeProvider, DatabaseHelper databaseHelper, ChatMetadataStore chatMetadataStore, ThemeProvider themeProvider) {
        this.authProvider = authProvider;
        this.executorSupplier = executorSupplier;
        this.mediaManager = mediaManager;
        this.syncController = syncController;
        this.connectionState = connectionState;
        this.mediaMessageStore = mediaMessageStore;
        this.localeProvider = localeProvider;
        this.databaseHelper = databaseHelper;
        this.chatMetadataStore = chatMetadataStore;
        this.themeProvider = themeProvider;
    }
}
