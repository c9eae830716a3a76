/*
 * Builds one of five view-scoped objects on demand, choosing by the providerId fixed at
 * construction. get() tests the id against 0 to 4 in nested ifs: 0 makes a MessageViewBinder, 1 a
 * ViewHelperBundle, 2 a TimedViewHelper, 3 a ServiceBundle of app singletons, and 4 defers to
 * component.createViewDelegate(). Branches 0 and 2 read provider caches held on the
 * ViewScopeComponent and its AppComponentImpl, and fill them when empty, so those providers are
 * shared across calls. Branch 0 links back to this class by caching a ServiceProvider with id 1.
 */
package app.message;

public final class ServiceProvider implements LazyHolder {
   /**
    * Selects the branch in get(), and only 0 to 4 produce a value. Because the field is final, an
    * instance always yields the same kind of object.
    */
   public final int providerId;
   /**
    * Supplies the view-scope provider cache for branch 0. Through activityComponent.appComponent
    * it also reaches the app-scope caches and getters used by branches 1 and 2.
    */
   public final ViewScopeComponent component;

   public ServiceProvider(final ViewScopeComponent component, int providerId) {
      this.component = component;
      this.providerId = providerId;
   }

   @Override
   public Object get() {
      // The nested inequality tests act as a switch. For example, id 3 passes the first three
      // tests, fails id != 3 and takes the ServiceBundle branch. An id of 5 or -1 passes all five
      // tests and reaches the AssertionError, which carries the bad id.
      int id = this.providerId;
      Object result;
      if (id != 0) {
         if (id != 1) {
            if (id != 2) {
               if (id != 3) {
                  if (id != 4) {
                     throw new AssertionError(id);
                  }

                  result = this.component.createViewDelegate();
               } else {
                  // Branch for id 3. Each dependency is fetched from its static accessor or
                  // INSTANCE field on every call, and most are passed to NullChecks.checkProvided.
                  // The 26 values go to ServiceBundle positionally, so their order here must match
                  // its constructor.
                  AbProps abProps = AbProps.getInstance();
                  NullChecks.checkProvided(abProps);
                  AppContext appContext = AppContext.INSTANCE;
                  ProfileManager profileManager = ProfileManager.getInstance();
                  NullChecks.checkProvided(profileManager);
                  NetworkState networkState = NetworkMonitor.getNetworkState();
                  BackupSettings backupSettings = BackupStore.getSettings();
                  PreferenceSnapshot preferences = PreferenceCache.getPreferences();
                  ContactStore contactStore = ContactStore.getInstance();
                  NullChecks.checkProvided(contactStore);
                  LabelJidStore labelJidStore = LabelJidStore.getInstance();
                  NullChecks.checkProvided(labelJidStore);
                  WidgetStore widgetStore = WidgetStore.getInstance();
                  NullChecks.checkProvided(widgetStore);
                  AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance();
                  NullChecks.checkProvided(analyticsLogger);
                  CoreLabelStore coreLabelStore = CoreLabelStore.getInstance();
                  NullChecks.checkProvided(coreLabelStore);
                  ChatLockManager chatLockManager = ChatLockManager.getInstance();
                  NullChecks.checkProvided(chatLockManager);
                  MessageFormatter formatter = MessageFormatter.getInstance();
                  NullChecks.checkProvided(formatter);
                  SyncManager syncManager = SyncManager.getInstance();
                  NullChecks.checkProvided(syncManager);
                  MediaManager mediaManager = MediaManager.getInstance();
                  NullChecks.checkProvided(mediaManager);
                  LoggerFactory loggerFactory = LoggerFactory.getInstance();
                  NullChecks.checkProvided(loggerFactory);
                  TaskHandler taskHandler = HandlerFactory.createTaskHandler();
                  UserInfo userInfo = UserInfoProvider.getUserInfo();
                  NullChecks.checkProvided(userInfo);
                  DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                  NullChecks.checkProvided(databaseHelper);
                  AvatarLoader avatarLoader = AvatarLoader.getInstance();
                  NullChecks.checkProvided(avatarLoader);
                  ClockProvider clock = ClockProvider.getInstance();
                  NullChecks.checkProvided(clock);
                  PermissionState permissionState = PermissionChecker.getPermissionState();
                  AppContextRef contextRef = ApplicationContextHolder.getContextRef();
                  DefaultFlags flags = DefaultFlags.INSTANCE;
                  NullChecks.checkProvided(flags);
                  SessionStore sessionStore = SessionStore.getInstance();
                  NullChecks.checkProvided(sessionStore);
                  MediaScanner mediaScanner = MediaScanner.getInstance();
                  NullChecks.checkProvided(mediaScanner);
                  result = new ServiceBundle(
                     abProps,
                     appContext,
                     profileManager,
                     networkState,
                     backupSettings,
                     preferences,
                     contactStore,
                     labelJidStore,
                     widgetStore,
                     analyticsLogger,
                     coreLabelStore,
                     chatLockManager,
                     formatter,
                     syncManager,
                     mediaManager,
                     loggerFactory,
                     taskHandler,
                     userInfo,
                     databaseHelper,
                     avatarLoader,
                     clock,
                     permissionState,
                     contextRef,
                     flags,
                     sessionStore,
                     mediaScanner
                  );
               }
            } else {
               // Branch for id 2. Each app-level provider is created only when its field is still
               // null and is then stored. Later calls therefore reuse the LazyInitializerIdx with
               // index 21 or 22 instead of making another.
               ViewScopeComponent component = this.component;
               CrashLogs crashLogs = CrashLogs.INSTANCE;
               ClockProvider clock = ClockProvider.getInstance();
               NullChecks.checkProvided(clock);
               AppComponentImpl app = component.activityComponent.appComponent;
               LazyHolder loggerProvider = app.viewLoggerProvider;
               if (loggerProvider == null) {
                  loggerProvider = new LazyInitializerIdx(app, 21);
                  app.viewLoggerProvider = loggerProvider;
               }

               LazyValue loggerLazy = LazyWrapper.lazy(loggerProvider);
               LazyHolder timerProvider = app.viewTimerProvider;
               if (timerProvider == null) {
                  timerProvider = new LazyInitializerIdx(app, 22);
                  app.viewTimerProvider = timerProvider;
               }

               result = new TimedViewHelper(crashLogs, clock, loggerLazy, LazyWrapper.lazy(timerProvider));
            }
         } else {
            // Branch for id 1. The three providers come from AppComponentImpl getters and are
            // wrapped with LazyWrapper.lazy in the order formatter, layout, theme.
            AppComponentImpl app = this.component.activityComponent.appComponent;
            result = new ViewHelperBundle(
               LazyWrapper.lazy(app.getFormatterProvider()),
               LazyWrapper.lazy(app.getLayoutProvider()),
               LazyWrapper.lazy(app.getThemeProvider())
            );
         }
      } else {
         ViewScopeComponent component = this.component;
         BinderConfig config = new BinderConfig();
         // Branch for id 0 reuses component.helperBundleProvider, storing a ServiceProvider with
         // id 1 on first use. The binder's bundle therefore comes from this class's id 1 branch,
         // and that provider object is shared by every binder built from this component.
         LazyHolder bundleProvider = component.helperBundleProvider;
         if (bundleProvider == null) {
            bundleProvider = new ServiceProvider(component, 1);
            component.helperBundleProvider = bundleProvider;
         }

         result = new MessageViewBinder(config, LazyWrapper.lazy(bundleProvider));
      }

      return result;
   }
}
