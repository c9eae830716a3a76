/*
 * Runs a batch label deletion off the main thread for the labels screen. doInBackground deletes
 * each selected label from the core store, collects their ids and passes them to the web sync
 * manager as one array. onPostExecute, on the main thread, tells the label observer those ids,
 * then calls back the screen.
 */
package app.message;

import android.os.AsyncTask;

import com.whatsapp.label.LabelsActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Deletes the selected labels in the background, takes them off their chats, queues the web
 * client's label sync, then tells the labels screen.
 */
public class LabelSaveTask extends AsyncTask<Void, Void, Set<Long>> {
    public final MessageClient waMessageSender;
    public final LabelJidStore labelJidStore;
    public final LabelManager labelUiHelper;
    public final WebLabelSyncManager webLabelSyncManager;
    public final AnalyticsLogger labelMessageSender;
    public final WaSharedPreferences labelSettings;
    public final LabelMessageStore labelMessageStore;
    public final LabelCache labelMessageCache;
    public final CoreLabelStore labelChatStore;
    public final Collection<LabelInfo> labels;
    public final LabelsActivity callback;

    public LabelSaveTask(MessageClient waMessageSender, LabelJidStore labelJidStore, LabelManager labelUiHelper,
            WebLabelSyncManager webLabelSyncManager, AnalyticsLogger labelMessageSender, WaSharedPreferences labelSettings,
            LabelMessageStore labelMessageStore, LabelCache labelMessageCache, CoreLabelStore labelChatStore,
            Collection<LabelInfo> labels, LabelsActivity callback) {
        this.waMessageSender = waMessageSender;
        this.labelJidStore = labelJidStore;
        this.labelUiHelper = labelUiHelper;
        this.webLabelSyncManager = webLabelSyncManager;
        this.labelMessageSender = labelMessageSender;
        this.labelSettings = labelSettings;
        this.labelMessageStore = labelMessageStore;
        this.labelMessageCache = labelMessageCache;
        this.labelChatStore = labelChatStore;
        // Copying into a HashSet means later changes to the caller's collection do not alter the
        // batch, and entries equal under LabelInfo.equals collapse into one.
        this.labels = new HashSet<>(labels);
        this.callback = callback;
    }

    @Override
    protected Set<Long> doInBackground(Void... params) {
        // Because ids is a set, two distinct LabelInfo objects with the same labelId give one id
        // and one sync entry, although deleteLabel runs for each of them.
        Set<Long> ids = new HashSet<>();
        for (LabelInfo label : labels) {
            labelChatStore.deleteLabel(label.labelId);
            ids.add(label.labelId);
        }
        // Unboxes the ids into a primitive array for syncLabelIds; the order follows HashSet
        // iteration, not the selection order.
        long[] deleted = new long[ids.size()];
        int i = 0;
        for (Long id : ids) {
            deleted[i++] = id;
        }
        // A single sync call covers the whole batch, after every local delete has finished.
        webLabelSyncManager.syncLabelIds(deleted);
        return ids;
    }

    @Override
    protected void onPostExecute(Set<Long> ids) {
        labelUiHelper.labelObserver.onLabelsDeleted(ids);
        // Observers are told before the screen's callback runs.
        callback.onLabelsDeleted();
    }
}
