/*
 * Keeps the nine collaborators given to its constructor in final fields, so they are fixed for the
 * object's life, and any that is null stays null. Its static instance field is set by other code,
 * never inside this class, so reading it before then gives null.
 */
package app.message;

/**
 * The app's chat sync service, made by the component graph from the objects that it is given.
 */
public class ChatSyncService {
    public final CrashLogs crashLogs;
    public final ExecutorSupplier executorSupplier;
    public final MediaManager mediaManager;
    public final PreferencesStore preferencesStore;
    public final ServerProps serverProps;
    public final ConnectionState connectionState;
    public final MediaMessageStore mediaMessageStore;
    public final DatabaseHelper databaseHelper;
    public final ContactIndex contactIndex;
    public static volatile ChatSyncService instance;

    /**
     * The arguments map one to one onto the fields of the same names, in the order given.
     */
    public ChatSyncService(CrashLogs crashLogs, ExecutorSupplier executorSupplier, MediaManager mediaManager, PreferencesStore preferencesStore, ServerProps serverProps, ConnectionState connectionState, MediaMessageStore mediaMessageStore, DatabaseHelper databaseHelper, ContactIndex contactIndex) {
        this.crashLogs = crashLogs;
        this.executorSupplier = executorSupplier;
        this.mediaManager = mediaManager;
        this.preferencesStore = preferencesStore;
        this.serverProps = serverProps;
        this.connectionState = connectionState;
        this.mediaMessageStore = mediaMessageStore;
        this.databaseHelper = databaseHelper;
        this.contactIndex = contactIndex;
    }
}
