/*
 * Keeps a lazily built list of label records: loadLabels asks the core store for every id and
 * fetches each record. Any label event drops the list, so the next load reads the store again. All
 * methods synchronize on the instance, so an event cannot clear the list in the middle of a build.
 */
package app.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The labels that the label screens show, read again from the store whenever the labels change.
 */
public class LabelsStore implements LabelObserver {
    public static volatile LabelsStore instance;

    public final LabelDetailsContext labelDetailsContext = new LabelDetailsContext();
    public final CoreLabelStore coreLabelStore;
    public List<LabelInfo> labels;

    public LabelsStore(CoreLabelStore coreLabelStore) {
        this.coreLabelStore = coreLabelStore;
    }

    public static LabelsStore getInstance() {
        if (instance == null) {
            synchronized (LabelsStore.class) {
                if (instance == null) {
                    instance = new LabelsStore(CoreLabelStore.getInstance());
                }
            }
        }
        return instance;
    }

    /** Reads the labels from the store, once until they change. */
    public synchronized List<LabelInfo> loadLabels() {
        if (labels == null) {
            labels = new ArrayList<>();
            // The ids come back as plain objects and must be Longs, or the cast throws
            // ClassCastException.
            for (Object id : coreLabelStore.getLabels()) {
                labels.add(coreLabelStore.getLabel((Long) id));
            }
        }
        return labels;
    }

    @Override
    public synchronized void onLabelAdded(LabelInfo labelInfo) {
        // Dropping the list instead of editing it leaves a list already handed out unchanged;
        // callers see the change only by calling loadLabels again.
        labels = null;
    }

    @Override
    public synchronized void onLabelUpdated(LabelInfo labelInfo) {
        labels = null;
    }

    @Override
    public synchronized void onLabelsDeleted(Set labelIds) {
        labels = null;
    }

    @Override
    public synchronized void onLabelsRefreshed() {
        labels = null;
    }
}
