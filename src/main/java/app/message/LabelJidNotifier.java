/*
 * Observer of label-to-chat changes, created lazily once per process with the LabelsStore
 * singleton. Each single change is only logged, while onLabelJidsUpdated tells LabelsStore that
 * the labels were refreshed.
 */
package app.message;

import com.whatsapp.util.Log;

/**
 * Hears which chats a label is given or taken from, and has the label screens read the labels
 * again once the change is done.
 */
public class LabelJidNotifier implements LabelJidObserver {
    public static volatile LabelJidNotifier instance;

    public final LabelsStore labelsStore;

    public LabelJidNotifier(LabelsStore labelsStore) {
        this.labelsStore = labelsStore;
    }

    public static LabelJidNotifier getInstance() {
        if (instance == null) {
            synchronized (LabelJidNotifier.class) {
                if (instance == null) {
                    instance = new LabelJidNotifier(LabelsStore.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public void onLabelJidChanged(long labelId, Jid2 jid, boolean adding) {
        // For example, adding a chat to label 5 logs "label-jid/5/add " followed by the jid.
        Log.i("label-jid/" + labelId + (adding ? "/add " : "/remove ") + jid);
    }

    @Override
    public void onLabelJidsUpdated() {
        labelsStore.onLabelsRefreshed();
    }
}
