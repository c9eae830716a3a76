/*
 * Builds view models for a ViewModelScopeComponent on demand, choosing one of 22 switch cases by
 * the providerId fixed at construction. Each case gathers its dependencies from static accessors
 * and INSTANCE fields, from the component's savedState, or from the AppComponentImpl reached
 * through activityComponent.appComponent, then passes them positionally to a view model
 * constructor. Ids 11, 16 and 21 defer to static factories on ViewModelScopeComponent. Cases 2 and
 * 8 build app-scoped objects once under double-checked locking and store them on AppComponentImpl,
 * and several cases fill null provider fields there, so later calls share those objects.
 */
package app.message;

import android.app.Application;
import android.content.Context;

import com.whatsapp.BusinessToolsActivityViewModel;
import com.whatsapp.adscreation.lwi.viewmodel.ContentChooserViewModel;
import com.whatsapp.adscreation.lwi.viewmodel.HubViewModel;
import com.whatsapp.adscreation.lwi.viewmodel.ProductSelectorViewModel;
import com.whatsapp.backup.encryptedbackup.EncBackupViewModel;
import com.whatsapp.backup.google.SettingsGoogleDriveViewModel;
import com.whatsapp.backup.google.viewmodel.RestoreFromBackupViewModel;
import com.whatsapp.biz.collection.management.viewmodel.CollectionManagementViewModel;
import com.whatsapp.biz.product.viewmodel.ComplianceInfoViewModel;
import com.whatsapp.blockbusiness.blockreasonlist.BlockReasonListViewModel;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectorySetupSharedViewModel;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectoryStatusSharedViewModel;
import com.whatsapp.conversationslist.ArchiveHeaderViewModel;
import com.whatsapp.group.GroupSettingsViewModel;
import com.whatsapp.migration.android.view.GoogleMigrateImporterViewModel;
import com.whatsapp.registration.report.BanReportViewModel;
import com.whatsapp.report.BusinessActivityReportViewModel;
import com.whatsapp.wabloks.base.BkLayoutViewModel;
import com.whatsapp.wabloks.ui.shops.ShopsProductPreviewFragmentViewModel;

public final class ViewModelProvider implements LazyHolder {
   /**
    * Chooses the switch case in get(), and valid values are 0 to 21. Because it is final, each
    * instance always builds the same kind of view model.
    */
   public final int providerId;
   /**
    * Gives access to savedState for cases 5 and 6. Through activityComponent.appComponent it also
    * reaches the app-scoped caches, getters and context module that the other cases use.
    */
   public final ViewModelScopeComponent component;

   public ViewModelProvider(final ViewModelScopeComponent component, int providerId) {
      this.component = component;
      this.providerId = providerId;
   }

   @Override
   public Object get() {
      int id = this.providerId;
      Object result;
      switch(id) {
         // Case 0 needs no scoped state. Five singletons, each passed to NullChecks.checkProvided,
         // go straight into ArchiveHeaderViewModel.
         case 0: {
            AbProps abProps = AbProps.getInstance();
            NullChecks.checkProvided(abProps);
            ConversationStore conversationStore = ConversationStore.getInstance();
            NullChecks.checkProvided(conversationStore);
            MessageFormatter formatter = MessageFormatter.getInstance();
            NullChecks.checkProvided(formatter);
            ClockProvider clock = ClockProvider.getInstance();
            NullChecks.checkProvided(clock);
            ArchiveSettings archiveSettings = ArchiveSettings.getInstance();
            NullChecks.checkProvided(archiveSettings);
            result = new ArchiveHeaderViewModel(abProps, conversationStore, formatter, clock, archiveSettings);
            break;
         }
         // Case 1 builds three request objects (appeal, status and info) from the same eight kinds
         // of dependency, fetching each set afresh into its own locals. It sets an account store
         // on each request through the BanReportRequest type, then hands all three to the view
         // model with the executor, report logger and report store.
         case 1: {
            ViewModelScopeComponent component = this.component;
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            MessageFormatter formatter = MessageFormatter.getInstance();
            NullChecks.checkProvided(formatter);
            AppComponentImpl app = component.activityComponent.appComponent;
            LazyValue registration = LazyWrapper.lazy(app.getRegistrationProvider());
            // This field is filled only if still null, so within one call the appeal block is the
            // only one here that can create the LazyInitializerIdx with index 49. The status and
            // info blocks find the field set and reuse that provider. The same holds for
            // deviceInfoProvider with index 50.
            LazyHolder helperProvider = app.registrationHelperProvider;
            if (helperProvider == null) {
               helperProvider = new LazyInitializerIdx(app, 49);
               app.registrationHelperProvider = helperProvider;
            }

            LazyValue registrationHelper = LazyWrapper.lazy(helperProvider);
            LazyValue verifier = LazyWrapper.lazy(app.getVerifierProvider());
            LazyValue backupToken = LazyWrapper.lazy(app.getBackupTokenProvider());
            LazyHolder deviceProvider = app.deviceInfoProvider;
            if (deviceProvider == null) {
               deviceProvider = new LazyInitializerIdx(app, 50);
               app.deviceInfoProvider = deviceProvider;
            }

            LazyValue deviceInfo = LazyWrapper.lazy(deviceProvider);
            ProfiloClient profilo = ProfiloClient.getInstance();
            NullChecks.checkProvided(profilo);
            AbProps abProps = AbProps.getInstance();
            NullChecks.checkProvided(abProps);
            // Arguments are positional: formatter, registration, registration helper, verifier,
            // backup token, device info, ProfiloClient, AbProps. The status and info requests
            // below take the same order.
            BanAppealRequest appealRequest = new BanAppealRequest(
               formatter, registration, registrationHelper, verifier, backupToken, deviceInfo, profilo, abProps
            );
            // The account store is assigned through a cast to BanReportRequest after the
            // constructor returns. It is therefore not yet set while the BanAppealRequest
            // constructor runs.
            GoogleAccountStore accountStore = GoogleAccountStore.getInstance();
            NullChecks.checkProvided(accountStore);
            ((BanReportRequest)appealRequest).accountStore = accountStore;
            BanReportLogger reportLogger = BanReportLogger.getInstance();
            NullChecks.checkProvided(reportLogger);
            // Status block: repeats the appeal block's lookups into new locals.
            // getRegistrationProvider and getVerifierProvider are called again, and their results
            // are passed to LazyWrapper.lazy again.
            MessageFormatter statusFormatter = MessageFormatter.getInstance();
            NullChecks.checkProvided(statusFormatter);
            LazyValue statusRegistration = LazyWrapper.lazy(app.getRegistrationProvider());
            LazyHolder statusHelperProvider = app.registrationHelperProvider;
            if (statusHelperProvider == null) {
               statusHelperProvider = new LazyInitializerIdx(app, 49);
               app.registrationHelperProvider = statusHelperProvider;
            }

            LazyValue statusRegistrationHelper = LazyWrapper.lazy(statusHelperProvider);
            LazyValue statusVerifier = LazyWrapper.lazy(app.getVerifierProvider());
            LazyValue statusBackupToken = LazyWrapper.lazy(app.getBackupTokenProvider());
            LazyHolder statusDeviceProvider = app.deviceInfoProvider;
            if (statusDeviceProvider == null) {
               statusDeviceProvider = new LazyInitializerIdx(app, 50);
               app.deviceInfoProvider = statusDeviceProvider;
            }

            LazyValue statusDeviceInfo = LazyWrapper.lazy(statusDeviceProvider);
            ProfiloClient statusProfilo = ProfiloClient.getInstance();
            NullChecks.checkProvided(statusProfilo);
            AbProps statusAbProps = AbProps.getInstance();
            NullChecks.checkProvided(statusAbProps);
            BanStatusRequest statusRequest = new BanStatusRequest(
               statusFormatter,
               statusRegistration,
               statusRegistrationHelper,
               statusVerifier,
               statusBackupToken,
               statusDeviceInfo,
               statusProfilo,
               statusAbProps
            );
            // Assigned after construction, exactly as for the appeal request.
            GoogleAccountStore statusAccountStore = GoogleAccountStore.getInstance();
            NullChecks.checkProvided(statusAccountStore);
            ((BanReportRequest)statusRequest).accountStore = statusAccountStore;
            // Info block: a third pass over the same dependency set, ending in a BanInfoRequest.
            MessageFormatter infoFormatter = MessageFormatter.getInstance();
            NullChecks.checkProvided(infoFormatter);
            LazyValue infoRegistration = LazyWrapper.lazy(app.getRegistrationProvider());
            LazyHolder infoHelperProvider = app.registrationHelperProvider;
            if (infoHelperProvider == null) {
               infoHelperProvider = new LazyInitializerIdx(app, 49);
               app.registrationHelperProvider = infoHelperProvider;
            }

            LazyValue infoRegistrationHelper = LazyWrapper.lazy(infoHelperProvider);
            LazyValue infoVerifier = LazyWrapper.lazy(app.getVerifierProvider());
            LazyValue infoBackupToken = LazyWrapper.lazy(app.getBackupTokenProvider());
            LazyHolder infoDeviceProvider = app.deviceInfoProvider;
            if (infoDeviceProvider == null) {
               infoDeviceProvider = new LazyInitializerIdx(app, 50);
               app.deviceInfoProvider = infoDeviceProvider;
            }

            LazyValue infoDeviceInfo = LazyWrapper.lazy(infoDeviceProvider);
            ProfiloClient infoProfilo = ProfiloClient.getInstance();
            NullChecks.checkProvided(infoProfilo);
            AbProps infoAbProps = AbProps.getInstance();
            NullChecks.checkProvided(infoAbProps);
            BanInfoRequest infoRequest = new BanInfoRequest(
               infoFormatter,
               infoRegistration,
               infoRegistrationHelper,
               infoVerifier,
               infoBackupToken,
               infoDeviceInfo,
               infoProfilo,
               infoAbProps
            );
            GoogleAccountStore infoAccountStore = GoogleAccountStore.getInstance();
            NullChecks.checkProvided(infoAccountStore);
            ((BanReportRequest)infoRequest).accountStore = infoAccountStore;
            ReportStore reportStore = ReportStore.getInstance();
            NullChecks.checkProvided(reportStore);
            // Constructor order is executor, appeal request, report logger, status request, info
            // request, report store.
            result = new BanReportViewModel(executor, appealRequest, reportLogger, statusRequest, infoRequest, reportStore);
            break;
         }
         // Case 2 assembles BkLayoutViewModel around three app-scoped shops sources, each created
         // at most once per AppComponentImpl.
         case 2: {
            ViewModelScopeComponent component = this.component;
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            AppComponentImpl app = component.activityComponent.appComponent;
            // getBloksConfig and, below, getBloksLogger are static helpers that take the app
            // component explicitly.
            BloksConfig bloksConfig = AppComponentImpl.getBloksConfig(app);
            // Double-checked lazy initialization of the app-scoped singletons
            Object dataSource = app.shopsDataSource;
            // While uninitialized, the field holds an UninitializedMarker, and that marker object
            // doubles as the lock, so callers that read the same marker synchronize on the same
            // object. The field is read again inside the lock because another thread may have
            // stored the source while this one waited. Once the field no longer holds a marker,
            // the whole block is skipped.
            if (dataSource instanceof UninitializedMarker) {
               synchronized (dataSource) {
                  Object current = app.shopsDataSource;
                  if (current instanceof UninitializedMarker) {
                     // Provider index 48 is reused if already stored on the app component;
                     // otherwise it is created and stored.
                     LazyHolder provider = app.shopsDataProvider;
                     if (provider == null) {
                        provider = new LazyInitializerIdx(app, 48);
                        app.shopsDataProvider = provider;
                     }

                     // Copied into a new local because provider is reassigned above, so the lambda
                     // cannot capture it. The lambda forwards each get() to the cached provider
                     // under the key "shops".
                     LazyHolder shopsProvider = provider;
                     ProviderMap providers = ProviderMap.of("shops", (LazyHolder) () -> shopsProvider.get());
                     current = new ShopsDataSource(providers);
                     LazyWrapper.checkReentrant(app.shopsDataSource, current);
                     app.shopsDataSource = current;
                  }

                  // Both the thread that built the source and any thread that waited leave the
                  // lock holding the stored instance, not the marker.
                  dataSource = current;
               }
            }

            // The field is typed Object so it can hold the marker. By this point it holds the
            // built source, hence the cast.
            ShopsDataSource shopsDataSource = (ShopsDataSource)dataSource;
            AbProps abProps = AbProps.getInstance();
            NullChecks.checkProvided(abProps);
            LazyValue registration = LazyWrapper.lazy(app.getRegistrationProvider());
            BloksLogger bloksLogger = AppComponentImpl.getBloksLogger(app);
            // Unlike registration, the provider with index 57 is passed to the view model as a
            // plain LazyHolder, not through LazyWrapper.lazy.
            LazyHolder loggerProvider = app.shopsLoggerProvider;
            if (loggerProvider == null) {
               loggerProvider = new LazyInitializerIdx(app, 57);
               app.shopsLoggerProvider = loggerProvider;
            }

            // Same marker-as-lock pattern as the data source, with provider index 58 feeding a
            // ShopsCartSource.
            Object cartSource = app.shopsCartSource;
            if (cartSource instanceof UninitializedMarker) {
               synchronized (cartSource) {
                  Object current = app.shopsCartSource;
                  if (current instanceof UninitializedMarker) {
                     LazyHolder provider = app.shopsCartProvider;
                     if (provider == null) {
                        provider = new LazyInitializerIdx(app, 58);
                        app.shopsCartProvider = provider;
                     }

                     LazyHolder cartProvider = provider;
                     ProviderMap providers = ProviderMap.of("shops", (LazyHolder) () -> cartProvider.get());
                     current = new ShopsCartSource(providers);
                     LazyWrapper.checkReentrant(app.shopsCartSource, current);
                     app.shopsCartSource = current;
                  }

                  cartSource = current;
               }
            }

            ShopsCartSource shopsCartSource = (ShopsCartSource)cartSource;
            // Same pattern again for the order source, using provider index 60.
            Object orderSource = app.shopsOrderSource;
            if (orderSource instanceof UninitializedMarker) {
               synchronized (orderSource) {
                  Object current = app.shopsOrderSource;
                  if (current instanceof UninitializedMarker) {
                     LazyHolder provider = app.shopsOrderProvider;
                     if (provider == null) {
                        provider = new LazyInitializerIdx(app, 60);
                        app.shopsOrderProvider = provider;
                     }

                     LazyHolder orderProvider = provider;
                     ProviderMap providers = ProviderMap.of("shops", (LazyHolder) () -> orderProvider.get());
                     current = new ShopsOrderSource(providers);
                     LazyWrapper.checkReentrant(app.shopsOrderSource, current);
                     app.shopsOrderSource = current;
                  }

                  orderSource = current;
               }
            }

            ShopsOrderSource shopsOrderSource = (ShopsOrderSource)orderSource;
            // Nine positional arguments: executor, BloksConfig, data source, AbProps,
            // registration, BloksLogger, logger provider, cart source, order source.
            result = new BkLayoutViewModel(
               executor,
               bloksConfig,
               shopsDataSource,
               abProps,
               registration,
               bloksLogger,
               loggerProvider,
               shopsCartSource,
               shopsOrderSource
            );
            break;
         }
         // Case 3 takes the Application from the app component's contextModule via
         // NullChecks.provideApplication. The block reason fetcher comes from BusinessClients, and
         // the rest are singletons.
         case 3: {
            ViewModelScopeComponent component = this.component;
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            BackupSettings backupSettings = BackupStore.getSettings();
            Application application = NullChecks.provideApplication(component.activityComponent.appComponent.contextModule);
            WearConnector wearConnector = WearConnector.getInstance();
            NullChecks.checkProvided(wearConnector);
            AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();
            NullChecks.checkProvided(analyticsLogger);
            BlockListManager blockListManager = BlockListManager.getInstance();
            NullChecks.checkProvided(blockListManager);
            BlockReasonFetcher reasonFetcher = BusinessClients.getBlockReasonFetcher();
            result = new BlockReasonListViewModel(
               executor, backupSettings, application, wearConnector, analyticsLogger, blockListManager, reasonFetcher
            );
            break;
         }
         // Case 4 builds three report tasks (export, delete and download), each with its own
         // freshly fetched sender, crash logs, profile manager and task runner. Only export takes
         // the context info, and only download takes a formatter.
         case 4: {
            MessageSender sender = MessageSender.getInstance();
            NullChecks.checkProvided(sender);
            AppContext appContext = AppContext.INSTANCE;
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            ClockProvider clock = ClockProvider.getInstance();
            NullChecks.checkProvided(clock);
            ReportStore reportStore = ReportStore.getInstance();
            NullChecks.checkProvided(reportStore);
            ActivityReportStore activityReportStore = ActivityReportStore.getInstance();
            NullChecks.checkProvided(activityReportStore);
            AppContextInfo contextInfo = ApplicationContextHolder.getContextInfo();
            MessageSender exportSender = MessageSender.getInstance();
            NullChecks.checkProvided(exportSender);
            CrashLogs exportCrashLogs = CrashLogs.INSTANCE;
            ProfileManager exportProfileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(exportProfileManager);
            TaskRunner exportRunner = TaskRunners.getTaskRunner();
            // Read once here, and this same instance goes to all three tasks.
            DefaultFlags flags = DefaultFlags.INSTANCE;
            NullChecks.checkProvided(flags);
            ReportExportTask exportTask = new ReportExportTask(
               contextInfo, exportSender, exportCrashLogs, exportProfileManager, exportRunner, flags
            );
            MessageSender deleteSender = MessageSender.getInstance();
            NullChecks.checkProvided(deleteSender);
            CrashLogs deleteCrashLogs = CrashLogs.INSTANCE;
            ProfileManager deleteProfileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(deleteProfileManager);
            TaskRunner deleteRunner = TaskRunners.getTaskRunner();
            NullChecks.checkProvided(flags);
            ReportDeleteTask deleteTask = new ReportDeleteTask(deleteSender, deleteCrashLogs, deleteProfileManager, deleteRunner, flags);
            MessageSender downloadSender = MessageSender.getInstance();
            NullChecks.checkProvided(downloadSender);
            CrashLogs downloadCrashLogs = CrashLogs.INSTANCE;
            ProfileManager downloadProfileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(downloadProfileManager);
            TaskRunner downloadRunner = TaskRunners.getTaskRunner();
            MessageFormatter formatter = MessageFormatter.getInstance();
            NullChecks.checkProvided(formatter);
            NullChecks.checkProvided(flags);
            ReportDownloadTask downloadTask = new ReportDownloadTask(
               downloadSender, downloadCrashLogs, downloadProfileManager, downloadRunner, formatter, flags
            );
            // Nine positional arguments, ending with the export, delete and download tasks in that
            // order.
            result = new BusinessActivityReportViewModel(
               sender, appContext, executor, clock, reportStore, activityReportStore, exportTask, deleteTask, downloadTask
            );
            break;
         }
         // Case 5 fetches its own profile manager, clock and directory API for the view model. It
         // also builds a DirectoryLocationHelper from a second, separately fetched set, calling
         // app.getDirectoryApi() once for each.
         case 5: {
            ViewModelScopeComponent component = this.component;
            MessageSender sender = MessageSender.getInstance();
            NullChecks.checkProvided(sender);
            ProfileManager profileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(profileManager);
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            AppComponentImpl app = component.activityComponent.appComponent;
            Application application = NullChecks.provideApplication(app.contextModule);
            TaskRunner runner = TaskRunners.getTaskRunner();
            // Cases 5 and 6 are the only ones that read the component's savedState.
            SavedState savedState = component.savedState;
            DirectorySettings settings = DirectorySettings.INSTANCE;
            NullChecks.checkProvided(settings);
            ClockProvider clock = ClockProvider.getInstance();
            NullChecks.checkProvided(clock);
            BusinessProfileStore profileStore = BusinessProfileStore.getInstance();
            NullChecks.checkProvided(profileStore);
            DirectoryApi directoryApi = app.getDirectoryApi();
            ProfileManager helperProfileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(helperProfileManager);
            ClockProvider helperClock = ClockProvider.getInstance();
            NullChecks.checkProvided(helperClock);
            DirectoryApi helperDirectoryApi = app.getDirectoryApi();
            DirectoryLocationHelper locationHelper = new DirectoryLocationHelper(helperProfileManager, helperClock, helperDirectoryApi);
            DirectoryAnalytics analytics = DirectoryAnalytics.getInstance();
            NullChecks.checkProvided(analytics);
            result = new BusinessDirectorySetupSharedViewModel(
               sender, profileManager, executor, application, runner, savedState, settings, clock, profileStore, directoryApi, locationHelper, analytics
            );
            break;
         }
         // Case 6, like case 5, pairs savedState with the directory API and analytics. It adds
         // context info and a DirectoryClient, but takes none of case 5's profile, settings, clock
         // or location helper dependencies.
         case 6: {
            ViewModelScopeComponent component = this.component;
            AppContextInfo contextInfo = ApplicationContextHolder.getContextInfo();
            MessageSender sender = MessageSender.getInstance();
            NullChecks.checkProvided(sender);
            AppComponentImpl app = component.activityComponent.appComponent;
            Application application = NullChecks.provideApplication(app.contextModule);
            SavedState savedState = component.savedState;
            TaskRunner runner = TaskRunners.getTaskRunner();
            DirectoryClient directoryClient = BusinessClients.getDirectoryClient();
            DirectoryApi directoryApi = app.getDirectoryApi();
            DirectoryAnalytics analytics = DirectoryAnalytics.getInstance();
            NullChecks.checkProvided(analytics);
            result = new BusinessDirectoryStatusSharedViewModel(
               contextInfo, sender, application, savedState, runner, directoryClient, directoryApi, analytics
            );
            break;
         }
         // Case 7 needs only a logger from CatalogProviders and the business profile store.
         case 7: {
            BusinessToolsLogger logger = CatalogProviders.getBusinessToolsLogger();
            BusinessProfileStore profileStore = BusinessProfileStore.getInstance();
            NullChecks.checkProvided(profileStore);
            result = new BusinessToolsActivityViewModel(logger, profileStore);
            break;
         }
         // Case 8 caches a CollectionRepository on the app component with the same marker-as-lock
         // scheme as case 2. Here the repository is built directly from singletons inside the lock
         // instead of through a provider.
         case 8: {
            AppComponentImpl app = this.component.activityComponent.appComponent;
            Application application = NullChecks.provideApplication(app.contextModule);
            CollectionManagementCache cache = CollectionManagementCache.getInstance();
            NullChecks.checkProvided(cache);
            Object repository = app.collectionRepository;
            if (repository instanceof UninitializedMarker) {
               synchronized (repository) {
                  Object current = app.collectionRepository;
                  if (current instanceof UninitializedMarker) {
                     AppContext appContext = AppContext.INSTANCE;
                     TaskRunner runner = TaskRunners.getTaskRunner();
                     ProductCatalogStore catalogStore = ProductCatalogStore.getInstance();
                     NullChecks.checkProvided(catalogStore);
                     // Fetched again inside the lock for the repository. The view model receives
                     // the cache read at the start of this case.
                     CollectionManagementCache repositoryCache = CollectionManagementCache.getInstance();
                     NullChecks.checkProvided(repositoryCache);
                     DefaultFlags flags = DefaultFlags.INSTANCE;
                     NullChecks.checkProvided(flags);
                     current = new CollectionRepository(appContext, runner, catalogStore, repositoryCache, flags);
                     LazyWrapper.checkReentrant(app.collectionRepository, current);
                     app.collectionRepository = current;
                  }

                  repository = current;
               }
            }

            // Holds the single repository stored on this AppComponentImpl, whichever thread built
            // it.
            CollectionRepository collectionRepository = (CollectionRepository)repository;
            result = new CollectionManagementViewModel(application, cache, collectionRepository);
            break;
         }
         // Case 9 passes an executor plus three catalog dependencies.
         case 9: {
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            CatalogManager catalogManager = CatalogProviders.getCatalogManager();
            ProductCatalogStore catalogStore = ProductCatalogStore.getInstance();
            NullChecks.checkProvided(catalogStore);
            CatalogCacheManager cacheManager = CatalogCacheManager.getInstance();
            NullChecks.checkProvided(cacheManager);
            result = new ComplianceInfoViewModel(executor, catalogManager, catalogStore, cacheManager);
            break;
         }
         // Case 10 builds a new ProductRepository on every call from a separately fetched profile
         // manager and the catalog dependencies. The MediaPicker is also new each time and wraps
         // the context module's context, which is checked first.
         case 10: {
            ViewModelScopeComponent component = this.component;
            ProfileManager profileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(profileManager);
            AppComponentImpl app = component.activityComponent.appComponent;
            AppContextModule contextModule = app.contextModule;
            Application application = NullChecks.provideApplication(contextModule);
            AdsRepository adsRepository = AppComponentImpl.getAdsRepository(app);
            ProfileManager repositoryProfileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(repositoryProfileManager);
            CatalogManager catalogManager = CatalogProviders.getCatalogManager();
            CatalogCacheManager cacheManager = CatalogCacheManager.getInstance();
            NullChecks.checkProvided(cacheManager);
            ProductCatalogStore catalogStore = ProductCatalogStore.getInstance();
            NullChecks.checkProvided(catalogStore);
            ProductRepository productRepository = new ProductRepository(repositoryProfileManager, catalogManager, cacheManager, catalogStore);
            LinkedAccount linkedAccount = LinkedAccountStore.getLinkedAccount();
            Context context = contextModule.context;
            NullChecks.checkProvided(context);
            result = new ContentChooserViewModel(
               profileManager, application, adsRepository, productRepository, linkedAccount, new MediaPicker(context)
            );
            break;
         }
         // Cases 11, 16 and 21 hand the whole component to static factories on
         // ViewModelScopeComponent, which do their own wiring.
         case 11:
            result = ViewModelScopeComponent.createDeferredViewModel(this.component);
            break;
         // Case 12 passes executor, backup settings, chat migrator and clock, in that order.
         case 12: {
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            BackupSettings backupSettings = BackupStore.getSettings();
            ChatMigrator chatMigrator = ChatMigrator.getInstance();
            NullChecks.checkProvided(chatMigrator);
            ClockProvider clock = ClockProvider.getInstance();
            NullChecks.checkProvided(clock);
            result = new EncBackupViewModel(executor, backupSettings, chatMigrator, clock);
            break;
         }
         // Case 13 draws the migration helper, import manager and import notifier from the app
         // component, and the rest from singletons.
         case 13: {
            ViewModelScopeComponent component = this.component;
            AppContext appContext = AppContext.INSTANCE;
            AppComponentImpl app = component.activityComponent.appComponent;
            MigrationHelper migrationHelper = AppComponentImpl.getMigrationHelper(app);
            ForegroundNotifier foregroundNotifier = ForegroundNotifier.getInstance();
            NullChecks.checkProvided(foregroundNotifier);
            AvatarLoader avatarLoader = AvatarLoader.getInstance();
            NullChecks.checkProvided(avatarLoader);
            JobQueue jobQueue = JobScheduler.getJobQueue();
            ImportManager importManager = app.getImportManager();
            DefaultFlags flags = DefaultFlags.INSTANCE;
            NullChecks.checkProvided(flags);
            ImportNotifier importNotifier = app.getImportNotifier();
            result = new GoogleMigrateImporterViewModel(
               appContext, migrationHelper, foregroundNotifier, avatarLoader, jobQueue, importManager, flags, importNotifier
            );
            break;
         }
         // Case 14 needs only an executor and the analytics logger.
         case 14: {
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();
            NullChecks.checkProvided(analyticsLogger);
            result = new GroupSettingsViewModel(executor, analyticsLogger);
            break;
         }
         // Case 15, like case 10, uses the app's ads repository and the linked account, but it
         // needs no product repository.
         case 15: {
            AppComponentImpl app = this.component.activityComponent.appComponent;
            Application application = NullChecks.provideApplication(app.contextModule);
            AdsRepository adsRepository = AppComponentImpl.getAdsRepository(app);
            ClockProvider clock = ClockProvider.getInstance();
            NullChecks.checkProvided(clock);
            LinkedAccount linkedAccount = LinkedAccountStore.getLinkedAccount();
            result = new HubViewModel(application, adsRepository, clock, linkedAccount);
            break;
         }
         case 16:
            result = ViewModelScopeComponent.createListViewModel(this.component);
            break;
         // Case 17 repeats case 10's ProductRepository recipe. The profile manager fetched here
         // goes only into the repository, and a formatter is passed to the view model.
         case 17: {
            AppComponentImpl app = this.component.activityComponent.appComponent;
            Application application = NullChecks.provideApplication(app.contextModule);
            AdsRepository adsRepository = AppComponentImpl.getAdsRepository(app);
            MessageFormatter formatter = MessageFormatter.getInstance();
            NullChecks.checkProvided(formatter);
            ProfileManager profileManager = ProfileManager.getInstance();
            NullChecks.checkProvided(profileManager);
            CatalogManager catalogManager = CatalogProviders.getCatalogManager();
            CatalogCacheManager cacheManager = CatalogCacheManager.getInstance();
            NullChecks.checkProvided(cacheManager);
            ProductCatalogStore catalogStore = ProductCatalogStore.getInstance();
            NullChecks.checkProvided(catalogStore);
            ProductRepository productRepository = new ProductRepository(profileManager, catalogManager, cacheManager, catalogStore);
            LinkedAccount linkedAccount = LinkedAccountStore.getLinkedAccount();
            result = new ProductSelectorViewModel(application, adsRepository, formatter, productRepository, linkedAccount);
            break;
         }
         // Cases 18 and 19 both pair network state with the identity manager, and case 19 adds
         // AbProps, preferences and a clock.
         case 18: {
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            NetworkState networkState = NetworkMonitor.getNetworkState();
            IdentityManager identityManager = IdentityManager.getInstance();
            NullChecks.checkProvided(identityManager);
            result = new RestoreFromBackupViewModel(executor, networkState, identityManager);
            break;
         }
         case 19: {
            AbProps abProps = AbProps.getInstance();
            NullChecks.checkProvided(abProps);
            WorkerExecutor executor = BackgroundWorkers.getExecutor();
            NullChecks.checkProvided(executor);
            NetworkState networkState = NetworkMonitor.getNetworkState();
            PreferenceSnapshot preferences = PreferenceCache.getPreferences();
            IdentityManager identityManager = IdentityManager.getInstance();
            NullChecks.checkProvided(identityManager);
            ClockProvider clock = ClockProvider.getInstance();
            NullChecks.checkProvided(clock);
            result = new SettingsGoogleDriveViewModel(abProps, executor, networkState, preferences, identityManager, clock);
            break;
         }
         // Case 20 calls prepareShops(app) before getShopsRepository() and also invokes
         // getBloksConfig(app). The view model itself takes only the repository and backup
         // settings.
         case 20: {
            AppComponentImpl app = this.component.activityComponent.appComponent;
            AppComponentImpl.prepareShops(app);
            ShopsRepository shopsRepository = app.getShopsRepository();
            BackupSettings backupSettings = BackupStore.getSettings();
            AppComponentImpl.getBloksConfig(app);
            result = new ShopsProductPreviewFragmentViewModel(shopsRepository, backupSettings);
            break;
         }
         case 21:
            result = ViewModelScopeComponent.createStatusViewModel(this.component);
            break;
         // Any other id, for example 22 or -1, throws an AssertionError carrying the id, so a
         // provider created with a bad index fails on its first get().
         default:
            throw new AssertionError(id);
      }

      return result;
   }
}
