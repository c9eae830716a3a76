/*
 * Bundles sixteen collaborators into one lazily created shared object. getInstance fetches each
 * collaborator from its own accessor or static instance field, then passes them all to the
 * constructor, which copies them into public final fields. Once the object is built, none of those
 * collaborators can be swapped. Only mediaCache is mutable, and it is not assigned here.
 */
package app.message;

public class MediaSendDependencies {

    /**
     * Volatile so a thread passing the unlocked null check in getInstance sees a fully constructed
     * object.
     */
    public static volatile MediaSendDependencies instance;

    public final AppContext appContext;
    /**
     * Field names differ from their declared types (clock holds an AuthProvider, wamRuntime a
     * PreferencesStore), so the type identifies the collaborator.
     */
    public final AuthProvider clock;
    public final GlobalUi globalUI;
    public final ExecutorSupplier waWorkers;
    public final PreferencesStore wamRuntime;
    public final WearConnector userActions;
    public final DeepLinkHelper deepLinkHelper;
    public final ChatLockManager systemServices;

    public final ContactDisplayNameHelper wAContactNames;
    public final MessageFormatter whatsAppLocale;
    public final MediaDataHelper mediaDataHelper;
    public final LoggerFactory mediaStateManager;
    public final SendMediaMessageManager sendMediaMessageManager;
    public final MediaDownloadManager mediaDownloadManager;
    public final DefaultFlags connectivityStateProvider;
    public final ConversationContactManager conversationContactManager;

    /**
     * Starts null; neither the constructor nor getInstance sets it.
     */
    public MediaCache mediaCache;



    /**
     * Public, so an instance can be built with arbitrary collaborators; such an instance is
     * separate from the one getInstance returns.
     */
    public MediaSendDependencies(final AppContext waContext,
                                 final AuthProvider clock,
                                 final GlobalUi globalUI,
                                 final ExecutorSupplier waWorkers,
                                 final PreferencesStore wamRuntime,
                                 final WearConnector userActions,
                                 final DeepLinkHelper deep_link_helper,
                                 final ChatLockManager systemServices,
                                 final ContactDisplayNameHelper wa_contact_names,
                                 final MessageFormatter whatsapp_locale,
                                 final MediaDataHelper media_data_helper,
                                 final LoggerFactory mediaStateManager,
                                 SendMediaMessageManager send_media_message_manager,
                                 final MediaDownloadManager mediaDownloadManager,
                                 final DefaultFlags connectivityStateProvider,
                                 final ConversationContactManager conversationContactManager) {

        // Several parameters are stored under different names, such as waContext into appContext,
        // deep_link_helper into deepLinkHelper and media_data_helper into mediaDataHelper.
        this.appContext = waContext;
        this.clock = clock;
        this.globalUI = globalUI;
        this.waWorkers = waWorkers;
        this.wamRuntime = wamRuntime;
        this.userActions = userActions;
        this.deepLinkHelper = deep_link_helper;
        this.systemServices = systemServices;

        this.wAContactNames = wa_contact_names;
        this.whatsAppLocale = whatsapp_locale;
        this.mediaDataHelper = media_data_helper;
        this.mediaStateManager = mediaStateManager;
        this.sendMediaMessageManager = send_media_message_manager;
        this.mediaDownloadManager = mediaDownloadManager;
        this.connectivityStateProvider = connectivityStateProvider;
        this.conversationContactManager = conversationContactManager;
    }


    /**
     * Double-checked lazy creation: the unlocked check skips synchronization once the instance
     * exists, and the second check inside the class lock stops two racing threads from each
     * constructing one.
     */
    public static MediaSendDependencies getInstance() {
        if (instance == null) {
            synchronized (MediaSendDependencies.class) {
                if (instance == null) {

                    // Read as a static field rather than through an accessor, so whatever it holds
                    // at this moment, including null, is kept for the life of the shared object;
                    // the same holds for MediaDataHelper and DefaultFlags below.
                    AppContext appContext = AppContext.instance;
                    AuthProvider clock = AuthProvider.getInstance();
                    GlobalUi globalUI = GlobalUi.getInstance();
                    // The ExecutorSupplier comes from ExecutorHolder's accessor.
                    ExecutorSupplier waWorkers = ExecutorHolder.getInstance();
                    PreferencesStore wamRuntime = PreferencesStore.getInstance();
                    WearConnector userActions = WearConnector.getInstance();
                    DeepLinkHelper deepLinkHelper = DeepLinkHelper.getInstance();
                    ChatLockManager systemServices = ChatLockManager.getInstance();

                    ContactDisplayNameHelper wAContactNames  = ContactDisplayNameHelper.getInstance();
                    MessageFormatter whatsAppLocale = MessageFormatter.getInstance();
                    MediaDataHelper mediaDataHelper = MediaDataHelper.instance;
                    LoggerFactory mediaStateManager = LoggerFactory.getInstance();
                    SendMediaMessageManager sendMediaMessageManager = SendMediaMessageManager.getInstance();
                    MediaDownloadManager mediaDownloadManager = MediaDownloadManager.getInstance();
                    DefaultFlags connectivityStateProvider = DefaultFlags.instance;
                    ConversationContactManager conversationContactManager = ConversationContactManager.getInstance();

                    // Assigned only once all sixteen collaborators are in hand; the write to the
                    // volatile field publishes the finished object.
                    instance = new MediaSendDependencies(appContext,
                            clock,
                            globalUI,
                            waWorkers,
                            wamRuntime,
                            userActions,
                            deepLinkHelper,
                            systemServices,
                            wAContactNames,
                            whatsAppLocale,
                            mediaDataHelper,
                            mediaStateManager,
                            sendMediaMessageManager,
                            mediaDownloadManager,
                            connectivityStateProvider,
                            conversationContactManager);
                }
            }
        }
        // Once created, later calls return that same object unless the public field is reassigned.
        return instance;
    }

 }
