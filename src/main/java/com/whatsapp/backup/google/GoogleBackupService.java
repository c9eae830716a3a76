/*
 * Runs as a service whose dependency fields all stay null until onCreate has the generated
 * component inject them. Injection happens once per instance, guarded by the injected flag. It
 * always runs before the base class's onCreate, so anything that super.onCreate reaches already
 * sees the fields set. The fields are public and non-final so the injector can assign them
 * directly, and nothing else in the class writes them.
 */
package com.whatsapp.backup.google;

import app.message.AbProps;
import app.message.AppContext;
import app.message.BackupSettings;
import app.message.BackupStore;
import app.message.BaseService;
import app.message.CallLogger;
import app.message.ChatMigrator;
import app.message.ChatStore;
import app.message.ClockProvider;
import app.message.ContactBlocker;
import app.message.CrashLogs;
import app.message.DataExporter;
import app.message.DatabaseHelper;
import app.message.DefaultFlags;
import app.message.DeviceInfo;
import app.message.ExecutorSupplier;
import app.message.GlobalUi;
import app.message.GoogleAccountStore;
import app.message.IdentityManager;
import app.message.JobScheduler;
import app.message.LoggerFactory;
import app.message.MeManager;
import app.message.MediaScanner;
import app.message.MediaThumbnailLoader;
import app.message.MessageArchive;
import app.message.MessageReceipts;
import app.message.NetworkMonitor;
import app.message.PreferenceCache;
import app.message.ProfiloClient;
import app.message.ServiceInjectorBase;
import app.message.StatusUpdater;
import app.message.SyncScheduler;
import app.message.ThreadRunner;
import app.message.UserStore;
import app.message.WakeLockProvider;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class GoogleBackupService extends BaseService {

    /**
     * Set to true before the injector runs, so a repeated onCreate on the same instance skips
     * injection. It is never reset, so an instance is injected at most once.
     */
    public boolean injected;
    public AbProps abProps;
    public GlobalUi globalUi;
    public CrashLogs crashLogs;
    public ProfiloClient profiloClient;
    public ExecutorSupplier executor;
    public MeManager meManager;
    public AppContext appContext;
    public NetworkMonitor networkMonitor;
    public GoogleAccountStore googleAccountStore;
    public BackupStore backupStore;
    public UserStore userStore;
    public PreferenceCache preferenceCache;
    public DeviceInfo deviceInfo;
    public WakeLockProvider wakeLockProvider;
    public ChatStore chatStore;
    public DataExporter dataExporter;
    public ChatMigrator chatMigrator;
    public LoggerFactory loggerFactory;
    public ThreadRunner threadRunnerIo;
    public StatusUpdater statusUpdater;
    public IdentityManager identityManager;
    public BackupSettings backupSettings;
    public ContactBlocker contactBlocker;
    public DatabaseHelper databaseHelper;
    public JobScheduler jobScheduler;
    public MediaThumbnailLoader mediaThumbnailLoader;
    public ClockProvider clockProvider;
    public CallLogger callLogger;
    public MessageReceipts messageReceipts;
    public DefaultFlags defaultFlags;
    public MessageArchive messageArchive;
    public MediaScanner mediaScanner;
    public SyncScheduler syncScheduler;

    @Override
    public void onCreate() {
        // The flag is checked and set here rather than in the injector, so the guard holds
        // whatever the component does.
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectGoogleBackupService(this);
        }
        // Called only after injection, so the base class's creation work runs with every field
        // above already assigned.
        super.onCreate();
    }
}
