/*
 * Loads every stored quick reply off the main thread and gives the list to the settings adapter,
 * then tells the adapter to redraw. If the activity is still alive and has a count log pending, it
 * logs a quick reply event with the number of replies and clears that flag.
 */
package app.message;

import com.whatsapp.quickreply.QuickReplySettingsActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuickReplySettingsLoadTask extends BackgroundTask {
    public final WeakReference activityRef;
    public final QuickReplySettingsAdapter adapter;
    public final QuickReplyManager quickReplyManager;

    public QuickReplySettingsLoadTask(QuickReplySettingsActivity activity, QuickReplyManager quickReplyManager, QuickReplySettingsAdapter adapter) {
        // The activity is held weakly, but the adapter strongly, so the adapter is updated even
        // after the activity is gone.
        this.activityRef = new WeakReference<>(activity);
        this.quickReplyManager = quickReplyManager;
        this.adapter = adapter;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return this.quickReplyManager.store.loadQuickReplies(null);
    }

    @Override
    public void onPostExecute(Object obj) {
        List<QuickReplyConfig> quickReplies = (List) obj;
        this.adapter.configs = quickReplies;
        ((AdapterBase) this.adapter).observable.notifyChanged();
        QuickReplySettingsActivity quickReplySettingsActivity = (QuickReplySettingsActivity) this.activityRef.get();
        if (quickReplySettingsActivity != null) {
            int quickReplyCount = quickReplies.size();
            if (quickReplySettingsActivity.pendingCountLog) {
                // The flag is cleared before logging, so each pending request logs the count only
                // once.
                quickReplySettingsActivity.pendingCountLog = false;
                QuickReplyEvent businessBroadcastEvent = new QuickReplyEvent();
                // Action 1 goes with the count of loaded quick replies in the logged event.
                businessBroadcastEvent.action = 1;
                businessBroadcastEvent.count = (long) quickReplyCount;
                quickReplySettingsActivity.eventLogger.logEvent(businessBroadcastEvent, null, false);
            }
        }
    }
}
