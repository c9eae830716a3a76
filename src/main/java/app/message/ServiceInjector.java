/*
 * Fills the dependency fields of the service, job and helper objects passed to it, with one
 * overriding inject method per target type. Each method looks up shared objects, mostly through
 * static getInstance calls or static instance fields, passes most of them through
 * InjectionChecks.checkNotNull, and assigns them directly to the target's fields. A few shared
 * objects are built here on first need, behind a static null test and a class lock. Lazy holders
 * are cached on the component or on this injector, so later injections receive the same holder. No
 * inject method relies on another having run first; whichever runs first fills a shared cache.
 */
package app.message;

import com.whatsapp.AlarmService;
import com.whatsapp.ExternalMediaManager;
import com.whatsapp.appwidget.WidgetService;
import com.whatsapp.backup.google.GoogleBackupService;
import com.whatsapp.contact.sync.ContactsSyncAdapterService;
import com.whatsapp.data.ConversationDeleteService;
import com.whatsapp.location.LocationSharingService;
import com.whatsapp.media.transcode.MediaTranscodeService;
import com.whatsapp.messaging.MessageService;
import com.whatsapp.migration.android.integration.service.GoogleMigrateService;
import com.whatsapp.notification.AndroidWear;
import com.whatsapp.notification.DirectReplyService;
import com.whatsapp.perf.ProfiloUploadService;
import com.whatsapp.push.GcmListenerService;
import com.whatsapp.push.RegistrationIntentService;
import com.whatsapp.schedulers.alarm.SchedulerExperimentAlarmService;
import com.whatsapp.schedulers.job.SchedulerExperimentJobService;
import com.whatsapp.service.BackgroundMediaControlService;
import com.whatsapp.service.GcmFGService;
import com.whatsapp.service.MDSyncService;
import com.whatsapp.service.UnsentMessagesNetworkAvailableJob;
import com.whatsapp.service.WebClientService;
import com.whatsapp.util.WhatsAppLibLoader;
import com.whatsapp.util.crash.ExceptionsUploadService;
import com.whatsapp.voipcalling.SelfManagedConnectionService;
import com.whatsapp.voipcalling.VoiceFGService;

import java.util.HashSet;

import com.google.common.collect.ImmutableSet;

/**
 * Each inject method writes straight into fields of the target instance and returns nothing. The
 * caller must have created the object before passing it in. Running the same method twice on one
 * object overwrites its fields with whatever the lookups return at that moment.
 */
public final class ServiceInjector extends ServiceInjectorBase {
  /**
   * The component supplies contactsRepository, the backup repo and the message binder. It also
   * holds cache slots that several inject methods fill on first use and then reuse: cachedLazy9,
   * cachedLazy61, cachedLazy62, cachedLazy63 and pendingMigration.
   */
  public final AppComponentImpl component;
  /**
   * Null until the first injectAlarmService call on this injector, then reused by every later
   * call. Because the field is volatile, a holder stored by one thread is visible to the others.
   */
  public volatile LazyHolder cachedFactory;

  /**
   * Only stores the component. Nothing is looked up or built until an inject method runs.
   */
  public ServiceInjector(AppComponentImpl component) {
    this.component = component;
  }

  /**
   * Fills every dependency field of the alarm service in one pass. Most values come from
   * process-wide lookups. Four shared objects (MessageSyncer, MessageProcessor, ChatSyncService,
   * BackupScheduler) are constructed here when their static instance field is still null. Five
   * lazy holders are taken from caches or created and cached.
   */
  @Override
  public void injectAlarmService(AlarmService instance) {
    instance.appContextHolder = ApplicationContextHolder.getAppContextHolder();
    AbProps abProps = AbProps.getInstance();
    // Most values are run through this check before they are stored. Some, such as
    // appContextHolder, crashLogs, networkMonitor and preferenceCache, are assigned without it.
    InjectionChecks.checkNotNull(abProps);
    instance.abProps = abProps;
    ChatManager chatManager = ChatManager.getInstance();
    InjectionChecks.checkNotNull(chatManager);
    instance.chatManager = chatManager;
    instance.crashLogs = CrashLogs.instance;
    MeManager meManager = MeManager.getInstance();
    InjectionChecks.checkNotNull(meManager);
    instance.meManager = meManager;
    // Kept in a local because the same AppContext.instance reference is reused below as a
    // constructor argument for MessageSyncer and MessageProcessor.
    AppContext appContext = AppContext.instance;
    instance.appContext = appContext;
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    instance.networkMonitor = NetworkMonitor.getInstance();
    instance.connectivityTracker = ConnectivityTracker.getInstance();
    SettingsStore settingsStore = SettingsStore.getInstance();
    InjectionChecks.checkNotNull(settingsStore);
    instance.settingsStore = settingsStore;
    instance.preferenceCache = PreferenceCache.getInstance();
    MediaStore mediaStore = MediaStore.getInstance();
    InjectionChecks.checkNotNull(mediaStore);
    instance.mediaStore = mediaStore;
    ContactCache contactCache = ContactCache.getInstance();
    InjectionChecks.checkNotNull(contactCache);
    instance.contactCache = contactCache;
    GroupManager groupManager = GroupManager.getInstance();
    InjectionChecks.checkNotNull(groupManager);
    instance.groupManager = groupManager;
    ProfileManager2 profileManager2 = ProfileManager2.getInstance();
    InjectionChecks.checkNotNull(profileManager2);
    instance.profileManager2 = profileManager2;
    instance.accountProvider = AccountProvider.getInstance();
    instance.wakeLockProvider = WakeLockProvider.getWakeLock();
    ChatStore chatStore = ChatStore.getInstance();
    InjectionChecks.checkNotNull(chatStore);
    instance.chatStore = chatStore;
    ContactManager contactManager = ContactManager.getInstance();
    InjectionChecks.checkNotNull(contactManager);
    instance.contactManager = contactManager;
    instance.pushTokenProvider = PushTokenProvider.getDefaultToken();
    instance.jobScheduler = JobScheduler.create();
    NotificationChannels notificationChannels = NotificationChannels.instance;
    InjectionChecks.checkNotNull(notificationChannels);
    instance.notificationChannels = notificationChannels;
    // Shared singletons below are created once, under a class lock.
    if (MessageSyncer.instance == null) {
      // The outer null test skips the lock once the syncer exists. The second test inside the lock
      // catches the case where another thread built it while this one was waiting, so that second
      // thread does not build another.
      synchronized (MessageSyncer.class) {
        if (MessageSyncer.instance == null) {
          AbProps syncAbProps = AbProps.getInstance();
          MeManager syncMeManager = MeManager.getInstance();
          ExecutorSupplier syncExecutor = ExecutorHolder.getInstance();
          MediaManager mediaManager = MediaManager.getInstance();
          PreferencesStore preferencesStore = PreferencesStore.getInstance();
          UserStore userStore = UserStore.getInstance();
          LoggerFactory syncLoggerFactory = LoggerFactory.getInstance();
          DatabaseHelper syncDatabaseHelper = DatabaseHelper.getInstance();
          ChatMetadataStore chatMetadataStore = ChatMetadataStore.getInstance();
          RegistrationStateManager registrationStateManager = RegistrationStateManager.getInstance();
          PresenceStore presenceStore = PresenceStore.getInstance();
          // Only built on the path where the instance was still null. The dependencies fetched
          // just above are handed to this constructor and not kept anywhere else.
          MessageSyncer.instance = new MessageSyncer(syncAbProps, appContext, syncMeManager, syncExecutor, mediaManager, preferencesStore, userStore, syncLoggerFactory, syncDatabaseHelper, chatMetadataStore, registrationStateManager, presenceStore);
        }
      }
    }
    // Read back from the static field after the block, so the same code serves both paths: the
    // object was just built here, or it already existed.
    MessageSyncer messageSyncer = MessageSyncer.instance;
    InjectionChecks.checkNotNull(messageSyncer);
    instance.messageSyncer = messageSyncer;
    ChatLockManager chatLockManager = ChatLockManager.getInstance();
    InjectionChecks.checkNotNull(chatLockManager);
    instance.chatLockManager = chatLockManager;
    instance.permissionChecker = PermissionChecker.getChecker();
    ReceiptManager receiptManager = ReceiptManager.getInstance();
    InjectionChecks.checkNotNull(receiptManager);
    instance.receiptManager = receiptManager;
    ConnectionState connectionState = ConnectionState.getInstance();
    InjectionChecks.checkNotNull(connectionState);
    instance.connectionState = connectionState;
    instance.serviceHandler = ServiceFactory.createLocalHandler();
    CallStateTracker callStateTracker = CallStateTracker.getInstance();
    InjectionChecks.checkNotNull(callStateTracker);
    instance.callStateTracker = callStateTracker;
    StatusManager statusManager = StatusManager.getInstance();
    InjectionChecks.checkNotNull(statusManager);
    instance.statusManager = statusManager;
    instance.threadRunner = ThreadRunner.getRunnerMain();
    // An empty default set plus the contacts repository.
    ImmutableSet.Builder<Object> builder = ImmutableSet.builderWithExpectedSize(2);
    // The empty HashSet adds no elements. With contactsRepository added next, the built set holds
    // exactly one element. The expected size of 2 only sizes the builder and does not limit or pad
    // the set.
    builder.addAll(new HashSet<>());
    // Comes from the component rather than a static lookup, so services injected through different
    // components get their own component's repository.
    ContactsRepository contactsRepository = component.contactsRepository();
    InjectionChecks.checkNotNull(contactsRepository);
    builder.add(contactsRepository);
    ImmutableSet<Object> repositories = builder.build();
    // The ImmutableSet keeps insertion order and drops duplicates, so adding the same repository
    // twice would still leave one entry.
    instance.serviceRegistry = new ServiceRegistry(repositories);
    UserPresence userPresence = UserPresence.getInstance();
    InjectionChecks.checkNotNull(userPresence);
    instance.userPresence = userPresence;
    LoggerFactory loggerFactory = LoggerFactory.getInstance();
    InjectionChecks.checkNotNull(loggerFactory);
    instance.loggerFactory = loggerFactory;
    ConfigStore configStore = ConfigStore.getInstance();
    InjectionChecks.checkNotNull(configStore);
    instance.configStore = configStore;
    instance.handlerFactory = HandlerFactory.createHandler();
    ContactLoader contactLoader = ContactLoader.getInstance();
    InjectionChecks.checkNotNull(contactLoader);
    instance.contactLoader = contactLoader;
    WhatsAppLibLoader libLoader = WhatsAppLibLoader.getInstance();
    InjectionChecks.checkNotNull(libLoader);
    instance.libLoader = libLoader;
    BackupManager backupManager = BackupManager.getInstance();
    InjectionChecks.checkNotNull(backupManager);
    instance.backupManager = backupManager;
    MediaCacheStore mediaCacheStore = MediaCacheStore.getInstance();
    InjectionChecks.checkNotNull(mediaCacheStore);
    instance.mediaCacheStore = mediaCacheStore;
    ChatListLoader chatListLoader = ChatListLoader.getInstance();
    InjectionChecks.checkNotNull(chatListLoader);
    instance.chatListLoader = chatListLoader;
    MessageQueue messageQueue = MessageQueue.getInstance();
    InjectionChecks.checkNotNull(messageQueue);
    instance.messageQueue = messageQueue;
    ProfileSyncer profileSyncer = ProfileSyncer.getInstance();
    InjectionChecks.checkNotNull(profileSyncer);
    instance.profileSyncer = profileSyncer;
    DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
    InjectionChecks.checkNotNull(databaseHelper);
    instance.databaseHelper = databaseHelper;
    FileCache fileCache = FileCache.getInstance();
    InjectionChecks.checkNotNull(fileCache);
    instance.fileCache = fileCache;
    NetworkCallbacks networkCallbacks = NetworkCallbacks.getInstance();
    InjectionChecks.checkNotNull(networkCallbacks);
    instance.networkCallbacks = networkCallbacks;
    ImageLoader imageLoader = ImageLoader.getInstance();
    InjectionChecks.checkNotNull(imageLoader);
    instance.imageLoader = imageLoader;
    ContactSync contactSync = ContactSync.getInstance();
    InjectionChecks.checkNotNull(contactSync);
    instance.contactSync = contactSync;
    ClockProvider clockProvider = ClockProvider.getInstance();
    InjectionChecks.checkNotNull(clockProvider);
    instance.clockProvider = clockProvider;
    // The volatile field is read once into a local, so the null test and the wrap below work on
    // the same reference.
    LazyHolder factoryHolder = this.cachedFactory;
    if (factoryHolder == null) {
      // The holder is bound to this injector. It is created on the first alarm-service injection
      // and stored, so every later injection through this injector wraps the same holder.
      factoryHolder = new LazyInitializerLocal(this);
      this.cachedFactory = factoryHolder;
    }
    instance.lazyCachedFactory = LazyWrapper.wrap(factoryHolder);
    MediaDownloader mediaDownloader = MediaDownloader.getInstance();
    InjectionChecks.checkNotNull(mediaDownloader);
    instance.mediaDownloader = mediaDownloader;
    instance.callNotifier = CallNotifier.getInstance();
    // Same pattern as MessageSyncer, locked on MessageProcessor.class. The constructor again
    // receives the appContext local read earlier in this method.
    if (MessageProcessor.instance == null) {
      synchronized (MessageProcessor.class) {
        if (MessageProcessor.instance == null) {
          AuthProvider authProvider = AuthProvider.getInstance();
          CrashLogs processorCrashLogs = CrashLogs.instance;
          MediaManager mediaManager = MediaManager.getInstance();
          PreferencesStore preferencesStore = PreferencesStore.getInstance();
          UserStore userStore = UserStore.getInstance();
          ServerProps serverProps = ServerProps.getInstance();
          GroupSyncer groupSyncer = GroupSyncer.getInstance();
          LoggerFactory processorLoggerFactory = LoggerFactory.getInstance();
          MediaThumbnailLoader mediaThumbnailLoader = MediaThumbnailLoader.getInstance();
          ClockProvider processorClockProvider = ClockProvider.getInstance();
          RegistrationStateManager registrationStateManager = RegistrationStateManager.getInstance();
          SessionStore processorSessionStore = SessionStore.getInstance();
          MessageProcessor.instance = new MessageProcessor(appContext, authProvider, processorCrashLogs, mediaManager, preferencesStore, userStore, serverProps, groupSyncer, processorLoggerFactory, mediaThumbnailLoader, processorClockProvider, registrationStateManager, processorSessionStore);
        }
      }
    }
    MessageProcessor messageProcessor = MessageProcessor.instance;
    InjectionChecks.checkNotNull(messageProcessor);
    instance.messageProcessor = messageProcessor;
    BroadcastDispatcher broadcastDispatcher = BroadcastDispatcher.getInstance();
    InjectionChecks.checkNotNull(broadcastDispatcher);
    instance.broadcastDispatcher = broadcastDispatcher;
    // Slot 9 lives on the component, not on this injector. Once one injection fills it, every
    // later injection through the same component wraps the same holder. The index is passed to
    // LazyInitializerIdx unchanged.
    LazyHolder lazyHolder9 = component.cachedLazy9;
    if (lazyHolder9 == null) {
      lazyHolder9 = new LazyInitializerIdx(component, 9);
      component.cachedLazy9 = lazyHolder9;
    }
    instance.lazyIdx9 = LazyWrapper.wrap(lazyHolder9);
    CrashReporter crashReporter = CrashReporter.getInstance();
    InjectionChecks.checkNotNull(crashReporter);
    instance.crashReporter = crashReporter;
    instance.handlerFactoryLooper = HandlerFactory.createLooper();
    UpdateChecker updateChecker = UpdateChecker.getInstance();
    InjectionChecks.checkNotNull(updateChecker);
    instance.updateChecker = updateChecker;
    // ChatSyncService gets its own double-checked block on its own class lock. Its constructor
    // takes the shared ConnectionState and DatabaseHelper fetched fresh inside the lock.
    if (ChatSyncService.instance == null) {
      synchronized (ChatSyncService.class) {
        if (ChatSyncService.instance == null) {
          CrashLogs syncCrashLogs = CrashLogs.instance;
          ExecutorSupplier syncExecutor = ExecutorHolder.getInstance();
          MediaManager mediaManager = MediaManager.getInstance();
          PreferencesStore preferencesStore = PreferencesStore.getInstance();
          ServerProps serverProps = ServerProps.getInstance();
          ConnectionState syncConnectionState = ConnectionState.getInstance();
          MediaMessageStore mediaMessageStore = MediaMessageStore.getInstance();
          DatabaseHelper syncDatabaseHelper = DatabaseHelper.getInstance();
          ContactIndex contactIndex = ContactIndex.getInstance();
          ChatSyncService.instance = new ChatSyncService(syncCrashLogs, syncExecutor, mediaManager, preferencesStore, serverProps, syncConnectionState, mediaMessageStore, syncDatabaseHelper, contactIndex);
        }
      }
    }
    ChatSyncService chatSyncService = ChatSyncService.instance;
    InjectionChecks.checkNotNull(chatSyncService);
    instance.chatSyncService = chatSyncService;
    instance.locationChecker = PermissionChecker.getLocationChecker();
    DeepLinkRouter deepLinkRouter = DeepLinkRouter.getInstance();
    InjectionChecks.checkNotNull(deepLinkRouter);
    instance.deepLinkRouter = deepLinkRouter;
    // This block takes its lock on AuthProvider.class, not on BackupScheduler.class. The second
    // null test inside still stops a thread that waited here from building a second scheduler.
    if (BackupScheduler.instance == null) {
      synchronized (AuthProvider.class) {
        if (BackupScheduler.instance == null) {
          AuthProvider authProvider = AuthProvider.getInstance();
          ExecutorSupplier syncExecutor = ExecutorHolder.getInstance();
          MediaManager mediaManager = MediaManager.getInstance();
          ServerProps.getInstance();
          SyncController syncController = SyncController.getInstance();
          ConnectionState syncConnectionState = ConnectionState.getInstance();
          MediaMessageStore mediaMessageStore = MediaMessageStore.getInstance();
          LocaleProvider localeProvider = LocaleProvider.getInstance();
          DatabaseHelper syncDatabaseHelper = DatabaseHelper.getInstance();
          ChatMetadataStore chatMetadataStore = ChatMetadataStore.getInstance();
          ThemeProvider themeProvider = ThemeProvider.getInstance();
          BackupScheduler.instance = new BackupScheduler(authProvider, syncExecutor, mediaManager, syncController, syncConnectionState, mediaMessageStore, localeProvider, syncDatabaseHelper, chatMetadataStore, themeProvider);
        }
      }
    }
    // As with the other blocks, the field is re-read after the lock is released, so the value
    // stored is whichever scheduler ended up in the static field.
    BackupScheduler backupScheduler = BackupScheduler.instance;
    InjectionChecks.checkNotNull(backupScheduler);
    instance.backupScheduler = backupScheduler;
    TaskRunner taskRunner = TaskRunner.getInstance();
    InjectionChecks.checkNotNull(taskRunner);
    instance.taskRunner = taskRunner;
    instance.tokenStore = TokenStore.getInstance();
    // Obtained through a static helper on AppComponentImpl that receives this injector's
    // component, not through a getInstance lookup.
    instance.messageBinder = AppComponentImpl.getMessageBinder(component);
    Vibrator vibrator = Vibrator.getInstance();
    InjectionChecks.checkNotNull(vibrator);
    instance.vibrator = vibrator;
    AudioPlayer audioPlayer = AudioPlayer.getInstance();
    InjectionChecks.checkNotNull(audioPlayer);
    instance.audioPlayer = audioPlayer;
    ChatNavigator chatNavigator = ChatNavigator.getInstance();
    InjectionChecks.checkNotNull(chatNavigator);
    instance.chatNavigator = chatNavigator;
    instance.applicationContext = ApplicationContextHolder.getAppContext();
    SessionStore sessionStore = SessionStore.getInstance();
    InjectionChecks.checkNotNull(sessionStore);
    instance.sessionStore = sessionStore;
    ContactEventBus contactEventBus = ContactEventBus.getInstance();
    InjectionChecks.checkNotNull(contactEventBus);
    instance.contactEventBus = contactEventBus;
    AdapterFactory adapterFactory = AdapterFactory.getInstance();
    InjectionChecks.checkNotNull(adapterFactory);
    instance.adapterFactory = adapterFactory;
    MediaPicker mediaPicker = MediaPicker.getInstance();
    InjectionChecks.checkNotNull(mediaPicker);
    instance.mediaPicker = mediaPicker;
    NetworkProfile networkProfile = NetworkProfile.getInstance();
    InjectionChecks.checkNotNull(networkProfile);
    instance.networkProfile = networkProfile;
    BitmapCache bitmapCache = BitmapCache.getInstance();
    InjectionChecks.checkNotNull(bitmapCache);
    instance.bitmapCache = bitmapCache;
    StickerStore stickerStore = StickerStore.getInstance();
    InjectionChecks.checkNotNull(stickerStore);
    instance.stickerStore = stickerStore;
    // This is the second of three ServiceFactory handlers stored on the alarm service: local,
    // remote and default. Each comes from its own factory call and goes into its own field.
    instance.serviceHandlerAlt = ServiceFactory.createRemoteHandler();
    ChatPreview chatPreview = ChatPreview.getInstance();
    InjectionChecks.checkNotNull(chatPreview);
    instance.chatPreview = chatPreview;
    // Slots 61, 62 and 63 follow the same fill-once rule as slot 9. Each is cached in its own
    // component field, so the three holders are independent.
    LazyHolder lazyHolder61 = component.cachedLazy61;
    if (lazyHolder61 == null) {
      lazyHolder61 = new LazyInitializerIdx(component, 61);
      component.cachedLazy61 = lazyHolder61;
    }
    instance.lazyIdx61 = LazyWrapper.wrap(lazyHolder61);
    ContactFilter contactFilter = ContactFilter.getInstance();
    InjectionChecks.checkNotNull(contactFilter);
    instance.contactFilter = contactFilter;
    LazyHolder lazyHolder62 = component.cachedLazy62;
    if (lazyHolder62 == null) {
      lazyHolder62 = new LazyInitializerIdx(component, 62);
      component.cachedLazy62 = lazyHolder62;
    }
    instance.lazyIdx62 = LazyWrapper.wrap(lazyHolder62);
    LazyHolder lazyHolder63 = component.cachedLazy63;
    if (lazyHolder63 == null) {
      lazyHolder63 = new LazyInitializerIdx(component, 63);
      component.cachedLazy63 = lazyHolder63;
    }
    instance.lazyIdx63 = LazyWrapper.wrap(lazyHolder63);
    GroupInfoStore groupInfoStore = GroupInfoStore.getInstance();
    InjectionChecks.checkNotNull(groupInfoStore);
    instance.groupInfoStore = groupInfoStore;
    ReplyManager replyManager = ReplyManager.getInstance();
    InjectionChecks.checkNotNull(replyManager);
    instance.replyManager = replyManager;
    DraftStore draftStore = DraftStore.getInstance();
    InjectionChecks.checkNotNull(draftStore);
    instance.draftStore = draftStore;
    // Third ServiceFactory handler. Keep it distinct from serviceHandler and serviceHandlerAlt
    // when rearranging these assignments.
    instance.serviceHandlerB = ServiceFactory.createDefaultHandler();
    CallRouter callRouter = CallRouter.getInstance();
    InjectionChecks.checkNotNull(callRouter);
    instance.callRouter = callRouter;
    return;
  }

  /**
   * Gives the external media manager the shared executor, logger factory, external media store and
   * media scanner. Each is checked before it is stored.
   */
  @Override
  public void injectExternalMediaManager(ExternalMediaManager instance) {
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    LoggerFactory loggerFactory = LoggerFactory.getInstance();
    InjectionChecks.checkNotNull(loggerFactory);
    instance.loggerFactory = loggerFactory;
    ExternalMediaStore externalMediaStore = ExternalMediaStore.getInstance();
    InjectionChecks.checkNotNull(externalMediaStore);
    instance.externalMediaStore = externalMediaStore;
    MediaScanner mediaScanner = MediaScanner.getInstance();
    InjectionChecks.checkNotNull(mediaScanner);
    instance.mediaScanner = mediaScanner;
    return;
  }

  /**
   * The widget service gets its runner from ServiceFactory.createUiRunner, whereas the alarm
   * service uses ThreadRunner.getRunnerMain. The two sources differ, so do not swap them.
   */
  @Override
  public void injectWidgetService(WidgetService instance) {
    instance.appContextHolder = ApplicationContextHolder.getAppContextHolder();
    WidgetStore widgetStore = WidgetStore.getInstance();
    InjectionChecks.checkNotNull(widgetStore);
    instance.widgetStore = widgetStore;
    ContactManager contactManager = ContactManager.getInstance();
    InjectionChecks.checkNotNull(contactManager);
    instance.contactManager = contactManager;
    ContactDisplayNameHelper contactDisplayNameHelper = ContactDisplayNameHelper.getInstance();
    InjectionChecks.checkNotNull(contactDisplayNameHelper);
    instance.contactDisplayNameHelper = contactDisplayNameHelper;
    MessageFormatter messageFormatter = MessageFormatter.getInstance();
    InjectionChecks.checkNotNull(messageFormatter);
    instance.messageFormatter = messageFormatter;
    instance.threadRunner = ServiceFactory.createUiRunner();
    return;
  }

  /**
   * Fills the backup service's fields from process-wide lookups only. Nothing is constructed or
   * cached here, so this method never takes a lock.
   */
  @Override
  public void injectGoogleBackupService(GoogleBackupService instance) {
    AbProps abProps = AbProps.getInstance();
    InjectionChecks.checkNotNull(abProps);
    instance.abProps = abProps;
    GlobalUi globalUi = GlobalUi.getInstance();
    InjectionChecks.checkNotNull(globalUi);
    instance.globalUi = globalUi;
    instance.crashLogs = CrashLogs.instance;
    ProfiloClient profiloClient = ProfiloClient.getInstance();
    InjectionChecks.checkNotNull(profiloClient);
    instance.profiloClient = profiloClient;
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    MeManager meManager = MeManager.getInstance();
    InjectionChecks.checkNotNull(meManager);
    instance.meManager = meManager;
    instance.appContext = AppContext.instance;
    instance.networkMonitor = NetworkMonitor.getInstance();
    GoogleAccountStore googleAccountStore = GoogleAccountStore.getInstance();
    InjectionChecks.checkNotNull(googleAccountStore);
    instance.googleAccountStore = googleAccountStore;
    instance.backupStore = BackupStore.getInstance();
    UserStore userStore = UserStore.getInstance();
    InjectionChecks.checkNotNull(userStore);
    instance.userStore = userStore;
    instance.preferenceCache = PreferenceCache.getInstance();
    instance.deviceInfo = DeviceInfo.getInstance();
    instance.wakeLockProvider = WakeLockProvider.getWakeLock();
    ChatStore chatStore = ChatStore.getInstance();
    InjectionChecks.checkNotNull(chatStore);
    instance.chatStore = chatStore;
    InjectionChecks.checkNotNull(ChatLockManager.getInstance());
    instance.dataExporter = DataExporter.getInstance();
    ChatMigrator chatMigrator = ChatMigrator.getInstance();
    InjectionChecks.checkNotNull(chatMigrator);
    instance.chatMigrator = chatMigrator;
    LoggerFactory loggerFactory = LoggerFactory.getInstance();
    InjectionChecks.checkNotNull(loggerFactory);
    instance.loggerFactory = loggerFactory;
    instance.threadRunnerIo = ThreadRunner.getRunnerIo();
    // Read from a static instance field rather than a getInstance call, so the value depends on
    // that field already being set when this runs.
    StatusUpdater statusUpdater = StatusUpdater.instance;
    InjectionChecks.checkNotNull(statusUpdater);
    instance.statusUpdater = statusUpdater;
    IdentityManager identityManager = IdentityManager.getInstance();
    InjectionChecks.checkNotNull(identityManager);
    instance.identityManager = identityManager;
    BackupSettings backupSettings = BackupSettings.getInstance();
    InjectionChecks.checkNotNull(backupSettings);
    instance.backupSettings = backupSettings;
    ContactBlocker contactBlocker = ContactBlocker.getInstance();
    InjectionChecks.checkNotNull(contactBlocker);
    instance.contactBlocker = contactBlocker;
    DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
    InjectionChecks.checkNotNull(databaseHelper);
    instance.databaseHelper = databaseHelper;
    // Uses the backup-specific JobScheduler.createBackup, while other services use create,
    // createTranscode or createExperiment.
    instance.jobScheduler = JobScheduler.createBackup();
    MediaThumbnailLoader mediaThumbnailLoader = MediaThumbnailLoader.getInstance();
    InjectionChecks.checkNotNull(mediaThumbnailLoader);
    instance.mediaThumbnailLoader = mediaThumbnailLoader;
    ClockProvider clockProvider = ClockProvider.getInstance();
    InjectionChecks.checkNotNull(clockProvider);
    instance.clockProvider = clockProvider;
    CallLogger callLogger = CallLogger.getInstance();
    InjectionChecks.checkNotNull(callLogger);
    instance.callLogger = callLogger;
    MessageReceipts messageReceipts = MessageReceipts.getInstance();
    InjectionChecks.checkNotNull(messageReceipts);
    instance.messageReceipts = messageReceipts;
    DefaultFlags defaultFlags = DefaultFlags.instance;
    InjectionChecks.checkNotNull(defaultFlags);
    instance.defaultFlags = defaultFlags;
    MessageArchive messageArchive = MessageArchive.getInstance();
    InjectionChecks.checkNotNull(messageArchive);
    instance.messageArchive = messageArchive;
    MediaScanner mediaScanner = MediaScanner.getInstance();
    InjectionChecks.checkNotNull(mediaScanner);
    instance.mediaScanner = mediaScanner;
    instance.syncScheduler = SyncScheduler.getInstance();
    return;
  }

  /**
   * Only two fields. The crash log is taken directly from the static field; the sync adapter is
   * checked before it is stored.
   */
  @Override
  public void injectContactsSyncAdapterService(ContactsSyncAdapterService instance) {
    instance.crashLogs = CrashLogs.instance;
    AccountSyncAdapter accountSyncAdapter = AccountSyncAdapter.getInstance();
    InjectionChecks.checkNotNull(accountSyncAdapter);
    instance.accountSyncAdapter = accountSyncAdapter;
    return;
  }

  /**
   * Fills the delete service's fields. DefaultLocation is read from a static instance field and
   * checked like the looked-up values.
   */
  @Override
  public void injectConversationDeleteService(ConversationDeleteService instance) {
    MessageDeleter messageDeleter = MessageDeleter.getInstance();
    InjectionChecks.checkNotNull(messageDeleter);
    instance.messageDeleter = messageDeleter;
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    ChatHistoryStore chatHistoryStore = ChatHistoryStore.getInstance();
    InjectionChecks.checkNotNull(chatHistoryStore);
    instance.chatHistoryStore = chatHistoryStore;
    PreferenceCache.getInstance();
    ConnectionState connectionState = ConnectionState.getInstance();
    InjectionChecks.checkNotNull(connectionState);
    instance.connectionState = connectionState;
    LocationCache locationCache = LocationCache.getInstance();
    InjectionChecks.checkNotNull(locationCache);
    instance.locationCache = locationCache;
    ChatMetadataStore chatMetadataStore = ChatMetadataStore.getInstance();
    InjectionChecks.checkNotNull(chatMetadataStore);
    instance.chatMetadataStore = chatMetadataStore;
    DefaultLocation defaultLocation = DefaultLocation.instance;
    InjectionChecks.checkNotNull(defaultLocation);
    instance.defaultLocation = defaultLocation;
    ChatNavigator chatNavigator = ChatNavigator.getInstance();
    InjectionChecks.checkNotNull(chatNavigator);
    instance.chatNavigator = chatNavigator;
    return;
  }

  /**
   * The location service gets the background runner and DeviceInfo.getDefault, which differ from
   * the runner and DeviceInfo sources used by other services here.
   */
  @Override
  public void injectLocationSharingService(LocationSharingService instance) {
    instance.appContextHolder = ApplicationContextHolder.getAppContextHolder();
    ChatLockManager chatLockManager = ChatLockManager.getInstance();
    InjectionChecks.checkNotNull(chatLockManager);
    instance.chatLockManager = chatLockManager;
    LocationTracker locationTracker = LocationTracker.getInstance();
    InjectionChecks.checkNotNull(locationTracker);
    instance.locationTracker = locationTracker;
    ClockProvider clockProvider = ClockProvider.getInstance();
    InjectionChecks.checkNotNull(clockProvider);
    instance.clockProvider = clockProvider;
    MediaThumbnailLoader mediaThumbnailLoader = MediaThumbnailLoader.getInstance();
    InjectionChecks.checkNotNull(mediaThumbnailLoader);
    instance.mediaThumbnailLoader = mediaThumbnailLoader;
    MediaDownloader mediaDownloader = MediaDownloader.getInstance();
    InjectionChecks.checkNotNull(mediaDownloader);
    instance.mediaDownloader = mediaDownloader;
    LocationSource locationSource = LocationSource.getInstance();
    InjectionChecks.checkNotNull(locationSource);
    instance.locationSource = locationSource;
    instance.threadRunner = ThreadRunner.getRunnerBackground();
    LocationPublisher locationPublisher = LocationPublisher.getInstance();
    InjectionChecks.checkNotNull(locationPublisher);
    instance.locationPublisher = locationPublisher;
    instance.deviceInfo = DeviceInfo.getDefault();
    return;
  }

  /**
   * The listener is the shared NoOpListener.instance, the same object given to DirectReplyService
   * and UnsentMessagesNetworkAvailableJob.
   */
  @Override
  public void injectMediaTranscodeService(MediaTranscodeService instance) {
    ContactManager contactManager = ContactManager.getInstance();
    InjectionChecks.checkNotNull(contactManager);
    instance.contactManager = contactManager;
    ContactDisplayNameHelper contactDisplayNameHelper = ContactDisplayNameHelper.getInstance();
    InjectionChecks.checkNotNull(contactDisplayNameHelper);
    instance.contactDisplayNameHelper = contactDisplayNameHelper;
    NoOpListener noOpListener = NoOpListener.instance;
    InjectionChecks.checkNotNull(noOpListener);
    instance.listener = noOpListener;
    instance.jobScheduler = JobScheduler.createTranscode();
    return;
  }

  /**
   * Only the global UI and the message router are injected, and both are checked first.
   */
  @Override
  public void injectMessageService(MessageService instance) {
    GlobalUi globalUi = GlobalUi.getInstance();
    InjectionChecks.checkNotNull(globalUi);
    instance.globalUi = globalUi;
    MessageRouter messageRouter = MessageRouter.getInstance();
    InjectionChecks.checkNotNull(messageRouter);
    instance.messageRouter = messageRouter;
    return;
  }

  @Override
  public void injectGoogleMigrateService(GoogleMigrateService instance) {
    // The notifier is written through a WaBaseFgService cast, so it lands in the field declared on
    // that base class. If the subclass declared a field of the same name, that field would stay
    // unset.
    ForegroundNotifier foregroundNotifier = ForegroundNotifier.getInstance();
    InjectionChecks.checkNotNull(foregroundNotifier);
    ((WaBaseFgService) instance).foregroundNotifier = foregroundNotifier;
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    instance.crashLogs = CrashLogs.instance;
    instance.backupRepo = component.getBackupRepo();
    instance.contactsRepository = component.contactsRepository();
    // The slot holds a PendingMarker until the first migrate injection replaces it with a
    // MigrationTask. After that, the unlocked test fails and the stored task is used directly.
    Object migrationTask = component.pendingMigration;
    if (migrationTask instanceof PendingMarker) {
      // The lock is the marker object itself, so concurrent first injections queue on the same
      // object. The slot is re-read inside because another thread may already have swapped the
      // marker out.
      synchronized (migrationTask) {
        Object current = component.pendingMigration;
        if (current instanceof PendingMarker) {
          AppContext appContext = AppContext.instance;
          MessageFormatter messageFormatter = MessageFormatter.getInstance();
          InjectionChecks.checkNotNull(messageFormatter);
          MigrationStore migrationStore = MigrationStore.getInstance();
          InjectionChecks.checkNotNull(migrationStore);
          current = new MigrationTask(appContext, messageFormatter, migrationStore);
          // The old marker, still in component.pendingMigration, and the new task are passed to
          // replaceHolder before the field is overwritten. Swapping these two lines would pass the
          // task in place of the marker.
          LazyWrapper.replaceHolder(component.pendingMigration, current);
          component.pendingMigration = current;
        }
        // When another thread won the race, current is the task that thread stored. Either way,
        // the caller gets the object now in the slot.
        migrationTask = current;
      }
    }
    // The cast assumes the slot holds a MigrationTask by now. Any other type left in
    // pendingMigration would fail here with a ClassCastException.
    instance.migrationTask = (MigrationTask) migrationTask;
    return;
  }

  /**
   * Injects the wear service. It uses PushTokenProvider.getToken, while the alarm service and the
   * unsent-messages job use getDefaultToken.
   */
  @Override
  public void injectAndroidWear(AndroidWear instance) {
    GlobalUi globalUi = GlobalUi.getInstance();
    InjectionChecks.checkNotNull(globalUi);
    instance.globalUi = globalUi;
    WearConnector wearConnector = WearConnector.getInstance();
    InjectionChecks.checkNotNull(wearConnector);
    instance.wearConnector = wearConnector;
    ContactManager contactManager = ContactManager.getInstance();
    InjectionChecks.checkNotNull(contactManager);
    instance.contactManager = contactManager;
    ChatLockManager chatLockManager = ChatLockManager.getInstance();
    InjectionChecks.checkNotNull(chatLockManager);
    instance.chatLockManager = chatLockManager;
    instance.pushTokenProvider = PushTokenProvider.getToken();
    WearNotifier wearNotifier = WearNotifier.getInstance();
    InjectionChecks.checkNotNull(wearNotifier);
    instance.wearNotifier = wearNotifier;
    WearStore wearStore = WearStore.getInstance();
    InjectionChecks.checkNotNull(wearStore);
    instance.wearStore = wearStore;
    return;
  }

  /**
   * Same set as AndroidWear plus a listener and a second token provider. getToken goes to
   * pushTokenProvider and getFcmToken to pushTokenProviderAlt.
   */
  @Override
  public void injectDirectReplyService(DirectReplyService instance) {
    GlobalUi globalUi = GlobalUi.getInstance();
    InjectionChecks.checkNotNull(globalUi);
    instance.globalUi = globalUi;
    WearConnector wearConnector = WearConnector.getInstance();
    InjectionChecks.checkNotNull(wearConnector);
    instance.wearConnector = wearConnector;
    ContactManager contactManager = ContactManager.getInstance();
    InjectionChecks.checkNotNull(contactManager);
    instance.contactManager = contactManager;
    ChatLockManager chatLockManager = ChatLockManager.getInstance();
    InjectionChecks.checkNotNull(chatLockManager);
    instance.chatLockManager = chatLockManager;
    NoOpListener noOpListener = NoOpListener.instance;
    InjectionChecks.checkNotNull(noOpListener);
    instance.listener = noOpListener;
    instance.pushTokenProvider = PushTokenProvider.getToken();
    instance.pushTokenProviderAlt = PushTokenProvider.getFcmToken();
    WearNotifier wearNotifier = WearNotifier.getInstance();
    InjectionChecks.checkNotNull(wearNotifier);
    instance.wearNotifier = wearNotifier;
    WearStore wearStore = WearStore.getInstance();
    InjectionChecks.checkNotNull(wearStore);
    instance.wearStore = wearStore;
    return;
  }

  /**
   * Only lookups. crashLogs and DefaultFlags come from static instance fields, and the flags are
   * checked while the crash log is not.
   */
  @Override
  public void injectProfiloUploadService(ProfiloUploadService instance) {
    ProfiloClient profiloClient = ProfiloClient.getInstance();
    InjectionChecks.checkNotNull(profiloClient);
    instance.profiloClient = profiloClient;
    instance.crashLogs = CrashLogs.instance;
    ProfiloStore profiloStore = ProfiloStore.getInstance();
    InjectionChecks.checkNotNull(profiloStore);
    instance.profiloStore = profiloStore;
    DefaultFlags defaultFlags = DefaultFlags.instance;
    InjectionChecks.checkNotNull(defaultFlags);
    instance.defaultFlags = defaultFlags;
    ClockProvider clockProvider = ClockProvider.getInstance();
    InjectionChecks.checkNotNull(clockProvider);
    instance.clockProvider = clockProvider;
    return;
  }

  /**
   * The only dependency is DeviceInfo.getDeviceInfoAlt, a different accessor from the getInstance
   * and getDefault calls used elsewhere.
   */
  @Override
  public void injectGcmListenerService(GcmListenerService instance) {
    instance.deviceInfo = DeviceInfo.getDeviceInfoAlt();
    return;
  }

  /**
   * Uses the serial runner. pushRegistrar is read from a static field and stored without a check.
   */
  @Override
  public void injectRegistrationIntentService(RegistrationIntentService instance) {
    InjectionChecks.checkNotNull(AbProps.getInstance());
    instance.crashLogs = CrashLogs.instance;
    instance.threadRunner = ThreadRunner.getRunnerSerial();
    instance.preferenceCache = PreferenceCache.getInstance();
    instance.pushRegistrar = PushRegistrar.instance;
    ChatLockManager chatLockManager = ChatLockManager.getInstance();
    InjectionChecks.checkNotNull(chatLockManager);
    instance.chatLockManager = chatLockManager;
    ClockProvider clockProvider = ClockProvider.getInstance();
    InjectionChecks.checkNotNull(clockProvider);
    instance.clockProvider = clockProvider;
    return;
  }

  /**
   * Both scheduler-experiment services get JobScheduler.createExperiment. The alarm variant also
   * gets the alarm scheduler, and the job variant gets the job scheduler plus the executor.
   */
  @Override
  public void injectSchedulerExperimentAlarmService(SchedulerExperimentAlarmService instance) {
    ExperimentAlarmScheduler experimentAlarmScheduler = ExperimentAlarmScheduler.getInstance();
    InjectionChecks.checkNotNull(experimentAlarmScheduler);
    instance.experimentAlarmScheduler = experimentAlarmScheduler;
    instance.jobScheduler = JobScheduler.createExperiment();
    return;
  }

  @Override
  public void injectSchedulerExperimentJobService(SchedulerExperimentJobService instance) {
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    instance.jobScheduler = JobScheduler.createExperiment();
    ExperimentJobScheduler experimentJobScheduler = ExperimentJobScheduler.getInstance();
    InjectionChecks.checkNotNull(experimentJobScheduler);
    instance.experimentJobScheduler = experimentJobScheduler;
    return;
  }

  /**
   * Single dependency, checked before it is stored.
   */
  @Override
  public void injectBackgroundMediaControlService(BackgroundMediaControlService instance) {
    MediaControlStore mediaControlStore = MediaControlStore.getInstance();
    InjectionChecks.checkNotNull(mediaControlStore);
    instance.mediaControlStore = mediaControlStore;
    return;
  }

  /**
   * No cast is needed here, unlike the migrate, MD sync and voice services.
   */
  @Override
  public void injectGcmFGService(GcmFGService instance) {
    ForegroundNotifier foregroundNotifier = ForegroundNotifier.getInstance();
    InjectionChecks.checkNotNull(foregroundNotifier);
    instance.foregroundNotifier = foregroundNotifier;
    return;
  }

  /**
   * The base-class notifier is set through the cast, and serviceNotifier is set from a separate
   * getInstance call. Both fields therefore hold whatever that lookup returns on each call.
   */
  @Override
  public void injectMDSyncService(MDSyncService instance) {
    ForegroundNotifier foregroundNotifier = ForegroundNotifier.getInstance();
    InjectionChecks.checkNotNull(foregroundNotifier);
    ((WaBaseFgService) instance).foregroundNotifier = foregroundNotifier;
    instance.appContext = AppContext.instance;
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    instance.preferenceCache = PreferenceCache.getInstance();
    ForegroundNotifier serviceNotifier = ForegroundNotifier.getInstance();
    InjectionChecks.checkNotNull(serviceNotifier);
    instance.serviceNotifier = serviceNotifier;
    instance.syncConfig = SyncConfig.getInstance();
    SyncStateStore syncStateStore = SyncStateStore.getInstance();
    InjectionChecks.checkNotNull(syncStateStore);
    instance.syncStateStore = syncStateStore;
    SyncTaskRunner syncTaskRunner = SyncTaskRunner.getInstance();
    InjectionChecks.checkNotNull(syncTaskRunner);
    instance.syncTaskRunner = syncTaskRunner;
    SyncMetrics syncMetrics = SyncMetrics.getInstance();
    InjectionChecks.checkNotNull(syncMetrics);
    instance.syncMetrics = syncMetrics;
    return;
  }

  /**
   * Gets the default push token, the shared no-op listener, the unsent queue and the database
   * helper. Each value except the token is checked.
   */
  @Override
  public void injectUnsentMessagesNetworkAvailableJob(UnsentMessagesNetworkAvailableJob instance) {
    ExecutorSupplier executor = ExecutorHolder.getInstance();
    InjectionChecks.checkNotNull(executor);
    instance.executor = executor;
    instance.pushTokenProvider = PushTokenProvider.getDefaultToken();
    NoOpListener noOpListener = NoOpListener.instance;
    InjectionChecks.checkNotNull(noOpListener);
    instance.listener = noOpListener;
    UnsentQueue unsentQueue = UnsentQueue.getInstance();
    InjectionChecks.checkNotNull(unsentQueue);
    instance.unsentQueue = unsentQueue;
    DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
    InjectionChecks.checkNotNull(databaseHelper);
    instance.databaseHelper = databaseHelper;
    return;
  }

  /**
   * Sets the same base-class field that several subclass methods set through a cast, so a service
   * passed here gets only the foreground notifier.
   */
  @Override
  public void injectWaBaseFgService(WaBaseFgService instance) {
    ForegroundNotifier foregroundNotifier = ForegroundNotifier.getInstance();
    InjectionChecks.checkNotNull(foregroundNotifier);
    instance.foregroundNotifier = foregroundNotifier;
    return;
  }

  /**
   * The web client state is built on first need with the usual outer test, class lock and inner
   * recheck, then read back from the static field.
   */
  @Override
  public void injectWebClientService(WebClientService instance) {
    ForegroundNotifier foregroundNotifier = ForegroundNotifier.getInstance();
    InjectionChecks.checkNotNull(foregroundNotifier);
    instance.foregroundNotifier = foregroundNotifier;
    if (WebClientState.instance == null) {
      synchronized (WebClientState.class) {
        if (WebClientState.instance == null) {
          AppContext appContext = AppContext.instance;
          ServerProps serverProps = ServerProps.getInstance();
          WebSessionStore webSessionStore = WebSessionStore.getInstance();
          WebClientState.instance = new WebClientState(appContext, serverProps, webSessionStore);
        }
      }
    }
    WebClientState webClientState = WebClientState.instance;
    InjectionChecks.checkNotNull(webClientState);
    instance.webClientState = webClientState;
    return;
  }

  /**
   * Four shared crash-reporting objects are each built on first need. The ExceptionsUploader and
   * ExceptionsFilter blocks both lock the same uploaderClass object, while the reporter and the
   * cache lock their own classes. None of the four takes another as a constructor argument, so
   * their order only affects which are built first.
   */
  @Override
  public void injectExceptionsUploadService(ExceptionsUploadService instance) {
    Class<ExceptionsUploader> uploaderClass = ExceptionsUploader.class;
    if (ExceptionsUploader.instance == null) {
      synchronized (uploaderClass) {
        if (ExceptionsUploader.instance == null) {
          AppContext appContext = AppContext.instance;
          CrashLogs crashLogs = CrashLogs.instance;
          PreferencesStore preferencesStore = PreferencesStore.getInstance();
          ClockProvider clockProvider = ClockProvider.getInstance();
          CrashHandler crashHandler = CrashHandler.getInstance();
          CrashConfig crashConfig = CrashConfig.getInstance();
          ExceptionsUploader.instance = new ExceptionsUploader(appContext, crashLogs, preferencesStore, clockProvider, crashHandler, crashConfig);
        }
      }
    }
    ExceptionsUploader exceptionsUploader = ExceptionsUploader.instance;
    InjectionChecks.checkNotNull(exceptionsUploader);
    instance.exceptionsUploader = exceptionsUploader;
    if (ExceptionsReporter.instance == null) {
      synchronized (ExceptionsReporter.class) {
        if (ExceptionsReporter.instance == null) {
          AppContext appContext = AppContext.instance;
          ExceptionsContext exceptionsContext = ExceptionsContext.getInstance();
          PreferencesStore preferencesStore = PreferencesStore.getInstance();
          ServerProps serverProps = ServerProps.getInstance();
          ClockProvider clockProvider = ClockProvider.getInstance();
          DefaultFlags defaultFlags = DefaultFlags.instance;
          CrashHandler crashHandler = CrashHandler.getInstance();
          CrashConfig crashConfig = CrashConfig.getInstance();
          ExceptionsReporter.instance = new ExceptionsReporter(appContext, exceptionsContext, preferencesStore, serverProps, clockProvider, defaultFlags, crashHandler, crashConfig);
        }
      }
    }
    ExceptionsReporter exceptionsReporter = ExceptionsReporter.instance;
    InjectionChecks.checkNotNull(exceptionsReporter);
    instance.exceptionsReporter = exceptionsReporter;
    // Shares the uploader's lock, so a thread building the filter waits for one building the
    // uploader, and the reverse. The inner null test still prevents a second filter.
    if (ExceptionsFilter.instance == null) {
      synchronized (uploaderClass) {
        if (ExceptionsFilter.instance == null) {
          AppContext appContext = AppContext.instance;
          PreferencesStore preferencesStore = PreferencesStore.getInstance();
          CrashHandler crashHandler = CrashHandler.getInstance();
          CrashConfig crashConfig = CrashConfig.getInstance();
          ExceptionsFilter.instance = new ExceptionsFilter(appContext, preferencesStore, crashHandler, crashConfig);
        }
      }
    }
    ExceptionsFilter exceptionsFilter = ExceptionsFilter.instance;
    InjectionChecks.checkNotNull(exceptionsFilter);
    instance.exceptionsFilter = exceptionsFilter;
    if (ExceptionsCache.instance == null) {
      synchronized (ExceptionsCache.class) {
        if (ExceptionsCache.instance == null) {
          AppContext appContext = AppContext.instance;
          CrashLogs crashLogs = CrashLogs.instance;
          ExceptionsTracker exceptionsTracker = ExceptionsTracker.getInstance();
          DefaultFlags defaultFlags = DefaultFlags.instance;
          ExceptionsCache.instance = new ExceptionsCache(appContext, crashLogs, exceptionsTracker, defaultFlags);
        }
      }
    }
    ExceptionsCache exceptionsCache = ExceptionsCache.instance;
    InjectionChecks.checkNotNull(exceptionsCache);
    instance.exceptionsCache = exceptionsCache;
    // CrashHandler is looked up once more here for the service itself. It is separate from the
    // lookups made inside the locked blocks.
    CrashHandler crashHandler = CrashHandler.getInstance();
    InjectionChecks.checkNotNull(crashHandler);
    instance.crashHandler = crashHandler;
    return;
  }

  /**
   * Single dependency, checked before it is stored.
   */
  @Override
  public void injectSelfManagedConnectionService(SelfManagedConnectionService instance) {
    SelfManagedCallManager selfManagedCallManager = SelfManagedCallManager.getInstance();
    InjectionChecks.checkNotNull(selfManagedCallManager);
    instance.selfManagedCallManager = selfManagedCallManager;
    return;
  }

  /**
   * The notifier is set through the base-class cast like the other foreground services. The voice
   * call factory comes from VoiceCallFactory.createVoiceCall on each injection and is not checked.
   */
  @Override
  public void injectVoiceFGService(VoiceFGService instance) {
    ForegroundNotifier foregroundNotifier = ForegroundNotifier.getInstance();
    InjectionChecks.checkNotNull(foregroundNotifier);
    ((WaBaseFgService) instance).foregroundNotifier = foregroundNotifier;
    instance.voiceCallFactory = VoiceCallFactory.createVoiceCall();
    return;
  }
}
