package app.message;

/**
 * Lazily builds and caches the single DeprecatedRef graph on first get(); later calls return the
 * same instance without locking.
 */
public final class AppComponentProvider implements LazyHolder {
    static public final AppComponentProvider INSTANCE = new AppComponentProvider();
 
    @Override
    public final Object get() {
        // Double-checked locking: this unlocked read skips the monitor once the graph exists, and
        // the second check inside the lock stops two threads that both saw null from building it
        // twice.
        if (DeprecatedRef.instance == null) {
            // Locking on DeprecatedRef.class serialises with any other code that builds
            // DeprecatedRef.instance under the same monitor.
            synchronized (DeprecatedRef.class) {
                if (DeprecatedRef.instance == null) {
                    // All 87 dependencies are fetched before construction, so a getInstance() that
                    // builds its own singleton does so while this lock is held; one that re-enters
                    // this provider on the same thread finds the instance still null.
                    AppContext ref1 = AppContext.instance;
                    AuthProvider ref2 = AuthProvider.getInstance();
                    ChatSettings ref3 = ChatSettings.getInstance();
                    AbProps ref4 = AbProps.getInstance();
                    GlobalUi ref5 = GlobalUi.getInstance();
                    LocaleStore ref6 = LocaleStore.getInstance();
                    CrashLogs ref7 = CrashLogs.INSTANCE;
                    MeManager ref8 = MeManager.getInstance();
                    GroupStore ref9 = GroupStore.getInstance();
                    ExecutorSupplier ref10 = ExecutorHolder.getInstance();
                    ChatHistoryStore ref11 = ChatHistoryStore.getInstance();
                    PresenceManager ref12 = PresenceManager.getInstance();
                    AccountStore ref13 = AccountStore.getInstance();
                    StatusStore ref14 = StatusStore.getInstance();
                    ContactCache ref15 = ContactCache.getInstance();
                    AppPreferences ref16 = AppPreferences.getInstance();
                    LocalDataStore ref17 = LocalDataStore.getInstance();
                    MediaRepository ref18 = MediaRepository.getInstance();
                    WearConnector ref19 = WearConnector.getInstance();
                    SyncManager ref20 = SyncManager.getInstance();
                    ProfileManager2 ref21 = ProfileManager2.getInstance();
                    LabelJidStore ref22 = LabelJidStore.getInstance();
                    MessageClient ref23 = MessageClient.getInstance();
                    ContactRepository ref24 = ContactRepository.getInstance();
                    LocalMessages ref25 = LocalMessages.getInstance();
                    AnalyticsLogger ref26 = AnalyticsLogger.getInstance();
                    CoreLabelStore ref27 = CoreLabelStore.getInstance();
                    ReceiptStore ref28 = ReceiptStore.getInstance();
                    WebSendMethods ref29 = WebSendMethods.getInstance();
                    MessageFormatter ref30 = MessageFormatter.getInstance();
                    NetworkClient ref31 = NetworkClient.getInstance();
                    CallManager ref32 = CallManager.getInstance();
                    MediaCache ref33 = MediaCache.getInstance();
                    ThreadPool ref34 = ThreadPool.getInstance();
                    EventDispatcher ref35 = EventDispatcher.getInstance();
                    UserStore ref36 = UserStore.getInstance();
                    StickerStore ref37 = StickerStore.getInstance();
                    WebMessageStore ref38 = WebMessageStore.getInstance();
                    LocationTracker ref39 = LocationTracker.getInstance();
                    BackupController ref40 = BackupController.getInstance();
                    ProtocolStore ref41 = ProtocolStore.getInstance();
                    ConnectionState ref42 = ConnectionState.getInstance();
                    SessionStore ref43 = SessionStore.getInstance();
                    ProfileLoader ref44 = ProfileLoader.getInstance();
                    ChatCache ref45 = ChatCache.getInstance();
                    NoOpListener ref46 = NoOpListener.INSTANCE;
                    GroupMembers ref47 = GroupMembers.getInstance();
                    ImageFetcher ref48 = ImageFetcher.getInstance();
                    DraftStore ref49 = DraftStore.getInstance();
                    SearchIndex ref50 = SearchIndex.getInstance();
                    Throttler ref51 = Throttler.getInstance();
                    JobRunner ref52 = JobRunner.getInstance();
                    ChatHistoryCache ref53 = ChatHistoryCache.getInstance();
                    ReminderStore ref54 = ReminderStore.getInstance();
                    BroadcastStore ref55 = BroadcastStore.getInstance();
                    EncryptionKeys ref56 = EncryptionKeys.getInstance();
                    ReportStore ref57 = ReportStore.getInstance();
                    PaymentStore ref58 = PaymentStore.getInstance();
                    MessageQueue ref59 = MessageQueue.getInstance();
                    DeviceStore ref60 = DeviceStore.getInstance();
                    AudioStore ref61 = AudioStore.getInstance();
                    VideoStore ref62 = VideoStore.getInstance();
                    FileStore ref63 = FileStore.getInstance();
                    AvatarStore ref64 = AvatarStore.getInstance();
                    QuotaStore ref65 = QuotaStore.getInstance();
                    ContactSync ref66 = ContactSync.getInstance();
                    ThumbnailStore ref67 = ThumbnailStore.getInstance();
                    WaSharedPreferences ref68 = WaSharedPreferences.getInstance();
                    TimeSource ref69 = TimeSource.getInstance();
                    UpdateChecker ref70 = UpdateChecker.getInstance();
                    DefaultLocation ref71 = DefaultLocation.INSTANCE;
                    TokenStore ref72 = TokenStore.getInstance();
                    SettingsStore ref73 = SettingsStore.getInstance();
                    ListStore ref74 = ListStore.getInstance();
                    WearNotifier ref75 = WearNotifier.getInstance();
                    StatusBroadcaster ref76 = StatusBroadcaster.getInstance();
                    LinkStore ref77 = LinkStore.getInstance();
                    SyncState ref78 = SyncState.getInstance();
                    ChatNavigator ref79 = ChatNavigator.getInstance();
                    MediaUploader ref80 = MediaUploader.instance;
                    DefaultFlags ref81 = DefaultFlags.INSTANCE;
                    ConfigReader ref82 = ConfigReader.getInstance();
                    LinkPreview ref83 = LinkPreview.getInstance();
                    DeviceConfig ref84 = DeviceConfig.getInstance();
                    ReadReceipts ref85 = ReadReceipts.getInstance();
                    ErrorReporter ref86 = ErrorReporter.getInstance();
                    ContactLookup ref87 = ContactLookup.getInstance();
                    
                    // The argument order must match the DeprecatedRef constructor parameter for
                    // parameter; a swap between two parameters of the same type would still
                    // compile and inject the wrong object.
                    DeprecatedRef.instance = new DeprecatedRef(ref1, ref2, ref3, ref4, ref5, ref6, ref7, ref8, ref9, ref10, ref11, ref12, ref13, ref14, ref15, ref16, ref17, ref18, ref19, ref20, ref21, ref22, ref23, ref24, ref25, ref26, ref27, ref28, ref29, ref30, ref31, ref32, ref33, ref34, ref35, ref36, ref37, ref38, ref39, ref40, ref41, ref42, ref43, ref44, ref45, ref46, ref47, ref48, ref49, ref50, ref51, ref52, ref53, ref54, ref55, ref56, ref57, ref58, ref59, ref60, ref61, ref62, ref63, ref64, ref65, ref66, ref67, ref68, ref69, ref70, ref71, ref72, ref73, ref74, ref75, ref76, ref77, ref78, ref79, ref80, ref81, ref82, ref83, ref84, ref85, ref86, ref87);
                }
            }
        }
        // Returns the cached instance whether it was just built here or already existed.
        return DeprecatedRef.instance;
    }
}
