/*
 * Long-click handler for one label row. It enters selection mode on the owning LabelsActivity when
 * nothing is selected yet, then toggles the row through the LabelSelector.
 */
package app.message;

import android.view.View;

import com.whatsapp.label.LabelsActivity;

public final class LabelLongClickListener
        implements View.OnLongClickListener {
    public final LabelItem labelItem;
    public final LabelInfo labelInfo;
    public final int position;
    public final LabelSelector labelSelector;

    public LabelLongClickListener(LabelSelector labelSelector, LabelItem labelItem, LabelInfo labelInfo, int position) {
        this.labelSelector = labelSelector;
        this.labelItem = labelItem;
        this.labelInfo = labelInfo;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        LabelSelector labelSelector = this.labelSelector;
        LabelItem labelItem = this.labelItem;
        LabelInfo labelInfo = this.labelInfo;
        LabelsActivity activity = labelSelector.activity;
        // Nothing selected yet: start the selection action mode first
        if (activity.selectedLabels.isEmpty()) {
            // The returned mode is stored on the activity so the rest of the selection code can
            // reach it.
            activity.actionMode = activity.startActionMode(activity.actionModeCallback);
        }
        // This runs after the emptiness check, so that check sees the selection as it was before
        // this toggle.
        labelSelector.toggleLabelSelection(labelItem, labelInfo);
        // Returning true consumes the long click, so no ordinary click is delivered for it.
        return true;
    }
}
