/*
 * Runs the label deletion for the details screen off the main thread. doInBackground removes the
 * label from the core store, then asks the web sync manager to delete it. onPostExecute, back on
 * the main thread, tells the label observer about the one deleted id and closes the activity.
 */
package app.message;

import android.os.AsyncTask;

import com.whatsapp.label.LabelDetailsActivity;

import java.util.Collections;

/**
 * Deletes the label that the details screen shows in the background, queues the web client's
 * label sync, then closes the screen.
 */
public class LabelDetailsTask extends AsyncTask<Void, Void, Void> {
    public final LabelDetailsActivity activity;
    public final MessageClient waMessageSender;
    public final LabelJidStore labelJidStore;
    public final LabelManager labelUiHelper;
    public final WebLabelSyncManager webLabelSyncManager;
    public final LabelDetailsContext labelDetailsContext;
    public final AnalyticsLogger labelMessageSender;
    public final WaSharedPreferences labelSettings;
    public final LabelMessageStore labelMessageStore;
    public final LabelCache labelMessageCache;
    public final CoreLabelStore labelChatStore;
    public final long labelId;
    public final LabelInfo labelInfo;

    public LabelDetailsTask(LabelDetailsActivity activity, MessageClient waMessageSender, LabelJidStore labelJidStore,
            LabelManager labelUiHelper, WebLabelSyncManager webLabelSyncManager, LabelDetailsContext labelDetailsContext,
            AnalyticsLogger labelMessageSender, WaSharedPreferences labelSettings, LabelMessageStore labelMessageStore,
            LabelCache labelMessageCache, CoreLabelStore labelChatStore, long labelId, LabelInfo labelInfo) {
        this.activity = activity;
        this.waMessageSender = waMessageSender;
        this.labelJidStore = labelJidStore;
        this.labelUiHelper = labelUiHelper;
        this.webLabelSyncManager = webLabelSyncManager;
        this.labelDetailsContext = labelDetailsContext;
        this.labelMessageSender = labelMessageSender;
        this.labelSettings = labelSettings;
        this.labelMessageStore = labelMessageStore;
        this.labelMessageCache = labelMessageCache;
        this.labelChatStore = labelChatStore;
        this.labelId = labelId;
        this.labelInfo = labelInfo;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The local delete comes first, so the web sync starts only after the store call returns;
        // an exception here skips both the sync and onPostExecute.
        labelChatStore.deleteLabel(labelId);
        webLabelSyncManager.deleteLabel(labelId);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground, so observers hear of the deletion only
        // once the stores are updated; the singleton set wraps the single id.
        labelUiHelper.labelObserver.onLabelsDeleted(Collections.singleton(labelId));
        // Closing the screen comes last, so it stays open until observers have been told.
        activity.finish();
    }
}
