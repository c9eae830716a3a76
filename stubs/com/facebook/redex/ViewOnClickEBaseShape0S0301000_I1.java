package com.facebook.redex;

import android.content.Intent;
import android.view.View;

import com.whatsapp.label.LabelDetailsActivity;
import com.whatsapp.label.LabelsActivity;

import app.message.LabelInfo;
import app.message.LabelItem;
import app.message.LabelSelector;

/**
 * Stand-in for the maker's bytecode helper that merges many small click listeners into one class:
 * it takes three objects, a position and the case number that says which listener it is. The
 * cases (0: a label row of the labels screen, 1: a quick reply row of the quick reply settings)
 * run the row's click through its adapter; they are wired in by the screens' own code.
 */
public class ViewOnClickEBaseShape0S0301000_I1 implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int position;
    public final int caseId;

    public ViewOnClickEBaseShape0S0301000_I1(Object owner, Object first, Object second, int position, int caseId) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.position = position;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 0) {
            // A label row: while labels are selected a tap selects it too, otherwise it opens the label.
            LabelSelector selector = (LabelSelector) owner;
            LabelsActivity activity = selector.activity;
            LabelInfo label = (LabelInfo) first;
            if (!activity.selectedLabels.isEmpty()) {
                selector.toggleLabelSelection((LabelItem) second, label);
            } else {
                activity.startActivity(new Intent(activity, LabelDetailsActivity.class).putExtra("label_id", label.labelId));
            }
        }
    }
}
