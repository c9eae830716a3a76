/*
 * The single application-wide implementation of AppComponent. Most accessors either return a
 * process singleton through its getInstance or read a field of the DeprecatedRef fetched at
 * construction, so every caller shares the same objects. Provider methods return LazyHolder
 * suppliers that read their source only when asked, not when handed out. Objects the graph builds
 * later sit in Object fields that start as marker instances and are replaced on first need, as
 * prepareShops does.
 */
package app.message;

import android.content.Context;

import com.whatsapp.biz.profile.category.categoryedit.EditCategoryView;
import com.whatsapp.biz.profile.profileedit.FormFieldText;
import com.whatsapp.biz.profile.profileedit.ProfileSectionDivider;
import com.whatsapp.preference.WaDateTimeView;
import com.whatsapp.quickreply.RichQuickReplyPreviewContainer;

/**
 * The app's component, made once for the application over the graph that its provider builds: it
 * hands screens and views their shared objects (the graph's own where it holds them), and holds the
 * screen component, the service injector and the app-scoped objects and holders of the graph (the
 * double-checked fields start as their own marker).
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Volatile, so the unlocked check in of sees a fully constructed component.
     */
    public static volatile AppComponentImpl instance;

    public final AppContextModule contextModule;
    public final DeprecatedRef deprecatedRef;
    public final LocationPickerComponent screenComponent;
    public final ServiceInjector serviceInjector;

    /**
     * None of these holders is assigned in the constructor, so they start null.
     */
    public LazyHolder registrationHelperProvider;
    public LazyHolder deviceInfoProvider;
    public LazyHolder viewLoggerProvider;
    public LazyHolder viewTimerProvider;
    public LazyHolder shopsDataProvider;
    public LazyHolder shopsCartProvider;
    public LazyHolder shopsOrderProvider;
    public LazyHolder shopsLoggerProvider;
    public LazyHolder cachedLazy9;
    public LazyHolder cachedLazy61;
    public LazyHolder cachedLazy62;
    public LazyHolder cachedLazy63;
    /**
     * Each starts as an UninitializedMarker, and an instanceof test on that type tells a caller
     * the field still needs building.
     */
    public Object shopsDataSource = new UninitializedMarker();
    public Object shopsCartSource = new UninitializedMarker();
    public Object shopsOrderSource = new UninitializedMarker();
    public Object collectionRepository = new UninitializedMarker();
    /**
     * Starts as a PendingMarker, a different type from the other fields' marker, so an
     * UninitializedMarker test does not match it.
     */
    public Object pendingMigration = new PendingMarker();

    private AppComponentImpl(Context context) {
        // This order matters. Only the field initializers and these first two assignments have run
        // when this is handed to the screen component and the service injector, so those are the
        // only fields ready if either reads the component during construction.
        this.contextModule = new AppContextModule(context);
        // The cast assumes AppComponentProvider.INSTANCE.get returns a DeprecatedRef; anything
        // else throws ClassCastException here.
        this.deprecatedRef = (DeprecatedRef) AppComponentProvider.INSTANCE.get();
        this.screenComponent = new LocationPickerComponent(this);
        this.serviceInjector = new ServiceInjector(this);
    }

    /** The app's component, made on the first call for the context's application. */
    public static AppComponentImpl of(Context context) {
        // Only the first call's context is used, and later calls return the existing component
        // whatever they pass. Taking the application context keeps the component from holding an
        // Activity.
        if (instance == null) {
            synchronized (AppComponentImpl.class) {
                if (instance == null) {
                    instance = new AppComponentImpl(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public LazyHolder getRegistrationProvider() {
        return ChatComponentProvider.INSTANCE;
    }

    public LazyHolder getVerifierProvider() {
        return SecondaryComponentProvider.INSTANCE;
    }

    /**
     * The lambda reads deprecatedRef.tokenStore each time the holder is asked, not when this
     * method returns.
     */
    public LazyHolder getBackupTokenProvider() {
        return () -> deprecatedRef.tokenStore;
    }

    public LazyHolder getFormatterProvider() {
        return () -> deprecatedRef.messageFormatter;
    }

    public LazyHolder getLayoutProvider() {
        return AppComponentProvider.INSTANCE;
    }

    /**
     * A method reference, so ThemeProvider.getInstance runs on every request to the holder.
     */
    public LazyHolder getThemeProvider() {
        return ThemeProvider::getInstance;
    }

    public MeManager meManager() {
        return deprecatedRef.meManager;
    }

    public GroupManager groupManager() {
        return GroupManager.getInstance();
    }

    public ContactsRepository contactsRepository() {
        return ContactsRepository.getInstance();
    }

    public BackupStore getBackupRepo() {
        return BackupStore.getInstance();
    }

    public DirectoryApi getDirectoryApi() {
        return DirectoryApi.getInstance();
    }

    public ImportManager getImportManager() {
        return ImportManager.getInstance();
    }

    public ImportNotifier getImportNotifier() {
        return ImportNotifier.getInstance();
    }

    public ShopsRepository getShopsRepository() {
        return ShopsRepository.getInstance();
    }

    /**
     * The binder gets the formatter holder through LazyWrapper.lazy rather than a formatter
     * already read from deprecatedRef.
     */
    public static MessageViewBinder getMessageBinder(AppComponentImpl app) {
        return new MessageViewBinder(new BinderConfig(), LazyWrapper.lazy(app.getFormatterProvider()));
    }

    /**
     * These static helpers take the component but return process singletons, so the argument does
     * not change the result.
     */
    public static BloksConfig getBloksConfig(AppComponentImpl app) {
        return BloksConfig.getInstance();
    }

    public static BloksLogger getBloksLogger(AppComponentImpl app) {
        return BloksLogger.getInstance();
    }

    public static AdsRepository getAdsRepository(AppComponentImpl app) {
        return AdsRepository.getInstance();
    }

    public static MigrationHelper getMigrationHelper(AppComponentImpl app) {
        return MigrationHelper.getInstance();
    }

    /** Builds the shops' data source before the repository that reads it is handed out. */
    public static void prepareShops(AppComponentImpl app) {
        // The data source is built only while the field still holds its marker, so later calls
        // keep the first ShopsDataSource. The repository goes into the map as a method reference,
        // not as a value fetched here.
        if (app.shopsDataSource instanceof UninitializedMarker) {
            app.shopsDataSource = new ShopsDataSource(ProviderMap.of("shops", app::getShopsRepository));
        }
    }

    @Override
    public AppContext appContext() {
        return deprecatedRef.appContext;
    }

    @Override
    public CrashLogs crashLogs() {
        return deprecatedRef.crashLogs;
    }

    @Override
    public ContactManager contactManager() {
        return ContactManager.getInstance();
    }

    @Override
    public MediaFileUtils mediaFileUtils() {
        return MediaFileUtils.getInstance();
    }

    @Override
    public ClockProvider clock() {
        return ClockProvider.getInstance();
    }

    @Override
    public StorageUtils storageUtils() {
        return StorageUtils.getInstance();
    }

    @Override
    public MessageStore messageStore() {
        return MessageStore.getInstance();
    }

    @Override
    public SharedMediaIdsStore sharedMediaIdsStore() {
        return SharedMediaIdsStore.getInstance();
    }

    @Override
    public ChatCache chatsCache() {
        return deprecatedRef.chatCache;
    }

    @Override
    public MediaStore mediaStore() {
        return MediaStore.getInstance();
    }

    @Override
    public void injectEditCategoryView(EditCategoryView view) {
    }

    @Override
    public void injectFormFieldText(FormFieldText view) {
    }

    @Override
    public void injectRichQuickReplyPreviewContainer(RichQuickReplyPreviewContainer view) {
    }

    @Override
    public void injectProfileSectionDivider(ProfileSectionDivider view) {
    }

    @Override
    public void inject(WaDateTimeView view) {
    }

    @Override
    public void injectQuickReplyListenerA(QuickReplyListenerA view) {
    }

    @Override
    public void injectQuickReplyListenerB(QuickReplyListenerB view) {
    }

    @Override
    public void injectQuickReplyListenerD(QuickReplyListenerD view) {
    }
}
