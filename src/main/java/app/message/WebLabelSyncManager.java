/*
 * Queues label work on the shared waWorkers pool. Each public method wraps this manager and its
 * input in a runnable and hands it to waWorkers. deleteLabel, syncLabelIds and syncLabels also
 * stamp the work with a new checksum from shared preferences, computed on the calling thread;
 * sendChatLabels does not. getInstance builds the one shared instance from the other singletons.
 */
package app.message;

import com.facebook.redex.RunnableEBaseShape1S1200000_I1;
import com.facebook.redex.RunnableEBaseShape3S0200000_I1;

import java.util.Collection;
import java.util.List;

public class WebLabelSyncManager {
    public final CrashLogs crashLogs;
    public final WaWorkers waWorkers;
    public final ServerProps serverProps;
    public final LabelJidStore labelJidStore;
    public final ContactManager contactManager;
    public final CoreLabelStore coreLabelStore;
    public final WebSendMethods webSendMethods;
    public final WebMessageStore webMessageStore;
    public final CoreMessageStore coreMessageStore;
    public final LabelMessageStore labelMessageStore;
    public final WaSharedPreferences waSharedPreferences;
    public static volatile WebLabelSyncManager instance;

    public WebLabelSyncManager(final CrashLogs crashLogs, final WaWorkers waWorkers, final ServerProps serverProps, final LabelJidStore labelJidStore, final ContactManager contactManager, final CoreLabelStore coreLabelStore, final WebSendMethods webSendMethods, final WebMessageStore webMessageStore, final CoreMessageStore coreMessageStore, final LabelMessageStore labelMessageStore, final WaSharedPreferences waSharedPreferences) {
        this.crashLogs = crashLogs;
        this.waWorkers = waWorkers;
        this.serverProps = serverProps;
        this.labelJidStore = labelJidStore;
        this.contactManager = contactManager;
        this.coreLabelStore = coreLabelStore;
        this.webSendMethods = webSendMethods;
        this.webMessageStore = webMessageStore;
        this.coreMessageStore = coreMessageStore;
        this.labelMessageStore = labelMessageStore;
        this.waSharedPreferences = waSharedPreferences;
    }

    // Increments the stored web label checksum and returns the new value
    public static final String nextWebLabelChecksum(final WaSharedPreferences waSharedPreferences) {
        final StringBuilder sb = new StringBuilder();
        // With no stored value the default parses to Integer.MIN_VALUE, so the first call stores
        // and returns "-2147483647" and the next call "-2147483646". A stored value that is not an
        // integer makes Integer.valueOf throw NumberFormatException.
        sb.append(Integer.valueOf(waSharedPreferences.sharedPreferences.getString("web_label_checksum", "-2147483648")) + 1);
        final String checksum = sb.toString();
        // The new value is written back before it is returned, so the next call continues from it.
        SharedPreferencesUtil.putString(waSharedPreferences, "web_label_checksum", checksum);
        return checksum;
    }

    public void deleteLabel(final long labelId) {
        // The checksum is taken when deleteLabel is called, not when the worker runs, so tasks
        // queued from one thread carry values in call order.
        this.waWorkers.execute(new LabelDeleteTask(this, labelId, nextWebLabelChecksum(this.waSharedPreferences)));
    }

    public void sendChatLabels(final Collection collection) {
        // Unlike the other three methods, no checksum is taken here.
        this.waWorkers.execute(new RunnableEBaseShape3S0200000_I1(this, collection, 13));
    }

    public void syncLabelIds(final long[] array) {
        // The checksum is stamped as in deleteLabel, and the array reference goes to the runnable
        // along with it.
        this.waWorkers.execute(new RunnableEBaseShape1S1200000_I1(this, nextWebLabelChecksum(this.waSharedPreferences), array, 1));
    }

    public void syncLabels(final List list) {
        // Same pattern as syncLabelIds, with the list passed on by reference.
        this.waWorkers.execute(new RunnableEBaseShape1S1200000_I1(this, nextWebLabelChecksum(this.waSharedPreferences), list, 2));
    }

    public static WebLabelSyncManager getInstance() {
        // Double-checked locking on the volatile field, so all callers share one manager built
        // from the other singletons' instances.
        if (WebLabelSyncManager.instance == null) {
            synchronized (WebLabelSyncManager.class) {
                if (WebLabelSyncManager.instance == null) {
                    WebLabelSyncManager.instance = new WebLabelSyncManager(CrashLogs.instance, WaWorkersFactory.getInstance(), ServerProps.getInstance(), LabelJidStore.getInstance(), ContactManager.getInstance(), CoreLabelStore.getInstance(), WebSendMethods.getInstance(), WebMessageStore.getInstance(), CoreMessageStore.getInstance(), LabelMessageStoreFactory.getInstance(), WaSharedPreferences.getInstance());
                }
            }
        }
        return WebLabelSyncManager.instance;
    }
}
