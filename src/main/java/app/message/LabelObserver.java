/*
 * Receives label additions, updates, deletions as a set of ids, and a general refresh signal that
 * LabelManager sends after each write.
 */
package app.message;

import java.util.Set;

public interface LabelObserver {
    void onLabelAdded(final LabelInfo labelInfo);
    void onLabelUpdated(final LabelInfo labelInfo);
    void onLabelsDeleted(final Set labelIds);
    void onLabelsRefreshed();
}
