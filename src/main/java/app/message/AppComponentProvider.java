/*
 * Lazily builds one shared DeprecatedRef from the app's singleton services and hands it out
 * through the LazyHolder get method. The first call gathers every dependency, mostly through each
 * class's getInstance and a few through static INSTANCE or instance fields, then passes them all
 * to the DeprecatedRef constructor and stores the result in DeprecatedRef.instance. Later calls
 * skip the build and return that stored object. The object lives on DeprecatedRef itself, so any
 * other code reading DeprecatedRef.instance shares it with this provider.
 */
package app.message;

/**
 * Apart from the static it fills, the class keeps no state, so the single INSTANCE is enough.
 * Callers reach the graph through the LazyHolder interface rather than by naming DeprecatedRef.
 */
public final class AppComponentProvider implements LazyHolder {
    /**
     * Created eagerly when the class loads. It holds no fields of its own, so sharing it across
     * threads needs no locking beyond what get does.
     */
    static public final AppComponentProvider INSTANCE = new AppComponentProvider();
 
    @Override
    public final Object get() {
        if (DeprecatedRef.instance == null) {
            // Locks on the DeprecatedRef class object, so any other code synchronizing on that
            // class waits while the whole dependency set is gathered here.
            synchronized (DeprecatedRef.class) {
                // Checked again under the lock because another thread may have finished the build
                // between the first check and getting the lock.
                if (DeprecatedRef.instance == null) {
                    // AppContext here, and later CrashLogs, NoOpListener, DefaultLocation,
                    // MediaUploader and DefaultFlags, are read straight from a static field
                    // instead of a getInstance call, so this code does not create them on demand.
                    // Whatever those fields hold at this moment, null included, is what gets
                    // passed on.
                    AppContext appContext = AppContext.instance;
                    // Each getInstance call below may create its singleton, and all of that
                    // happens while this lock is held. On a first call, the fetch order here is
                    // also the order in which those singletons get created.
                    AuthProvider authProvider = AuthProvider.getInstance();
                    ChatSettings chatSettings = ChatSettings.getInstance();
                    AbProps abProps = AbProps.getInstance();
                    GlobalUi globalUi = GlobalUi.getInstance();
                    LocaleStore localeStore = LocaleStore.getInstance();
                    CrashLogs crashLogs = CrashLogs.INSTANCE;
                    MeManager meManager = MeManager.getInstance();
                    GroupStore groupStore = GroupStore.getInstance();
                    // The executor comes from ExecutorHolder.getInstance but is typed as
                    // ExecutorSupplier, so the constructor receives it through that type.
                    ExecutorSupplier executorSupplier = ExecutorHolder.getInstance();
                    ChatHistoryStore chatHistoryStore = ChatHistoryStore.getInstance();
                    PresenceManager presenceManager = PresenceManager.getInstance();
                    AccountStore accountStore = AccountStore.getInstance();
                    StatusStore statusStore = StatusStore.getInstance();
                    ContactCache contactCache = ContactCache.getInstance();
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    LocalDataStore localDataStore = LocalDataStore.getInstance();
                    MediaRepository mediaRepository = MediaRepository.getInstance();
                    WearConnector wearConnector = WearConnector.getInstance();
                    SyncManager syncManager = SyncManager.getInstance();
                    ProfileManager2 profileManager2 = ProfileManager2.getInstance();
                    LabelJidStore labelJidStore = LabelJidStore.getInstance();
                    MessageClient messageClient = MessageClient.getInstance();
                    ContactRepository contactRepository = ContactRepository.getInstance();
                    LocalMessages localMessages = LocalMessages.getInstance();
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();
                    CoreLabelStore coreLabelStore = CoreLabelStore.getInstance();
                    ReceiptStore receiptStore = ReceiptStore.getInstance();
                    WebSendMethods webSendMethods = WebSendMethods.getInstance();
                    MessageFormatter messageFormatter = MessageFormatter.getInstance();
                    NetworkClient networkClient = NetworkClient.getInstance();
                    CallManager callManager = CallManager.getInstance();
                    MediaCache mediaCache = MediaCache.getInstance();
                    ThreadPool threadPool = ThreadPool.getInstance();
                    EventDispatcher eventDispatcher = EventDispatcher.getInstance();
                    UserStore userStore = UserStore.getInstance();
                    StickerStore stickerStore = StickerStore.getInstance();
                    WebMessageStore webMessageStore = WebMessageStore.getInstance();
                    LocationTracker locationTracker = LocationTracker.getInstance();
                    BackupController backupController = BackupController.getInstance();
                    ProtocolStore protocolStore = ProtocolStore.getInstance();
                    ConnectionState connectionState = ConnectionState.getInstance();
                    SessionStore sessionStore = SessionStore.getInstance();
                    ProfileLoader profileLoader = ProfileLoader.getInstance();
                    ChatCache chatCache = ChatCache.getInstance();
                    NoOpListener noOpListener = NoOpListener.INSTANCE;
                    GroupMembers groupMembers = GroupMembers.getInstance();
                    ImageFetcher imageFetcher = ImageFetcher.getInstance();
                    DraftStore draftStore = DraftStore.getInstance();
                    SearchIndex searchIndex = SearchIndex.getInstance();
                    Throttler throttler = Throttler.getInstance();
                    JobRunner jobRunner = JobRunner.getInstance();
                    ChatHistoryCache chatHistoryCache = ChatHistoryCache.getInstance();
                    ReminderStore reminderStore = ReminderStore.getInstance();
                    BroadcastStore broadcastStore = BroadcastStore.getInstance();
                    EncryptionKeys encryptionKeys = EncryptionKeys.getInstance();
                    ReportStore reportStore = ReportStore.getInstance();
                    PaymentStore paymentStore = PaymentStore.getInstance();
                    MessageQueue messageQueue = MessageQueue.getInstance();
                    DeviceStore deviceStore = DeviceStore.getInstance();
                    AudioStore audioStore = AudioStore.getInstance();
                    VideoStore videoStore = VideoStore.getInstance();
                    FileStore fileStore = FileStore.getInstance();
                    AvatarStore avatarStore = AvatarStore.getInstance();
                    QuotaStore quotaStore = QuotaStore.getInstance();
                    ContactSync contactSync = ContactSync.getInstance();
                    ThumbnailStore thumbnailStore = ThumbnailStore.getInstance();
                    WaSharedPreferences waSharedPreferences = WaSharedPreferences.getInstance();
                    TimeSource timeSource = TimeSource.getInstance();
                    UpdateChecker updateChecker = UpdateChecker.getInstance();
                    DefaultLocation defaultLocation = DefaultLocation.INSTANCE;
                    TokenStore tokenStore = TokenStore.getInstance();
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    ListStore listStore = ListStore.getInstance();
                    WearNotifier wearNotifier = WearNotifier.getInstance();
                    StatusBroadcaster statusBroadcaster = StatusBroadcaster.getInstance();
                    LinkStore linkStore = LinkStore.getInstance();
                    SyncState syncState = SyncState.getInstance();
                    ChatNavigator chatNavigator = ChatNavigator.getInstance();
                    MediaUploader mediaUploader = MediaUploader.instance;
                    DefaultFlags defaultFlags = DefaultFlags.INSTANCE;
                    ConfigReader configReader = ConfigReader.getInstance();
                    LinkPreview linkPreview = LinkPreview.getInstance();
                    DeviceConfig deviceConfig = DeviceConfig.getInstance();
                    ReadReceipts readReceipts = ReadReceipts.getInstance();
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    ContactLookup contactLookup = ContactLookup.getInstance();
                    
                    // All 87 arguments are positional and must follow the order of the
                    // DeprecatedRef constructor's parameters. The field is assigned only after the
                    // constructor returns, so a constructor that throws leaves it null and the
                    // next call retries the whole build.
                    DeprecatedRef.instance = new DeprecatedRef(appContext, authProvider, chatSettings, abProps, globalUi, localeStore, crashLogs, meManager, groupStore, executorSupplier, chatHistoryStore, presenceManager, accountStore, statusStore, contactCache, appPreferences, localDataStore, mediaRepository, wearConnector, syncManager, profileManager2, labelJidStore, messageClient, contactRepository, localMessages, analyticsLogger, coreLabelStore, receiptStore, webSendMethods, messageFormatter, networkClient, callManager, mediaCache, threadPool, eventDispatcher, userStore, stickerStore, webMessageStore, locationTracker, backupController, protocolStore, connectionState, sessionStore, profileLoader, chatCache, noOpListener, groupMembers, imageFetcher, draftStore, searchIndex, throttler, jobRunner, chatHistoryCache, reminderStore, broadcastStore, encryptionKeys, reportStore, paymentStore, messageQueue, deviceStore, audioStore, videoStore, fileStore, avatarStore, quotaStore, contactSync, thumbnailStore, waSharedPreferences, timeSource, updateChecker, defaultLocation, tokenStore, settingsStore, listStore, wearNotifier, statusBroadcaster, linkStore, syncState, chatNavigator, mediaUploader, defaultFlags, configReader, linkPreview, deviceConfig, readReceipts, errorReporter, contactLookup);
                }
            }
        }
        // Both paths end here. After the first successful build, every call returns the same
        // object.
        return DeprecatedRef.instance;
    }
}
