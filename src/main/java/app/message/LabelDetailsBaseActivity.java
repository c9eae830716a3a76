/*
 * Base activity that fills its label collaborators from the process-wide singletons as field
 * initializers, which run once the base class constructor has finished.
 */
package app.message;

/**
 * Root of the label screens: the settings that label icons are drawn with and the locale that
 * counts are formatted in.
 */
public abstract class LabelDetailsBaseActivity extends BizActivityBase {
    public final LabelDetailsContext labelDetailsContext = LabelsStore.getInstance().labelDetailsContext;
    /**
     * waLocale and labelSettings copy base-class fields at construction, so they keep whatever
     * those fields held when this initializer ran.
     */
    public final MessageFormatter waLocale = whatsAppLocale;
    public final WaWorkers executor = WaWorkersFactory.getInstance();
    public final AnalyticsLogger labelMessageSender = AnalyticsLogger.getInstance();
    public final LabelJidStore labelJidStore = LabelJidStore.getInstance();
    public final LabelManager labelUiHelper = LabelManager.getInstance();
    /**
     * labelManager and labelUiHelper refer to the same LabelManager instance.
     */
    public final LabelManager labelManager = labelUiHelper;
    public final WebLabelSyncManager webLabelSyncManager = WebLabelSyncManager.getInstance();
    public final WaSharedPreferences labelSettings = waPreferences;
    public final LabelMessageStore labelMessageStore = LabelMessageStoreFactory.getInstance();
    /**
     * labelMessageCache is the cache of the same CoreLabelStore singleton that labelChatStore
     * holds.
     */
    public final LabelCache labelMessageCache = CoreLabelStore.getInstance().cache;
    public final CoreLabelStore labelChatStore = CoreLabelStore.getInstance();
}
