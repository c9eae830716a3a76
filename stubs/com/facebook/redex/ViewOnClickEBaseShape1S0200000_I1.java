package com.facebook.redex;

import android.app.Activity;
import android.view.View;

import app.message.QuickReplyConfig;
import app.message.QuickReplyPickerAdapter;

/**
 * Stand-in for the maker's bytecode helper that merges many small click listeners into one class:
 * it takes two objects and the case number that says which listener it is. The cases (6: a reply
 * row of the quick reply picker in a chat, 7: the picker's header) run the click through the
 * picker; they are wired in by the picker's own adapter.
 */
public class ViewOnClickEBaseShape1S0200000_I1 implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final int caseId;

    public ViewOnClickEBaseShape1S0200000_I1(Object owner, Object first, int caseId) {
        this.owner = owner;
        this.first = first;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        QuickReplyPickerAdapter adapter = (QuickReplyPickerAdapter) owner;
        if (caseId == 6) {
            adapter.pickerView.onQuickReplySelected((QuickReplyConfig) first);
        } else if (caseId == 7 && first != null) {
            Activity activity = (Activity) first;
            activity.startActivity(adapter.smbActivities.newQuickReplySettingsIntent(activity));
        }
    }
}
