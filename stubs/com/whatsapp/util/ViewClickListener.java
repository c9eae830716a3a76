package com.whatsapp.util;

import android.view.View;

import app.message.PickerPage;

/**
 * Stand-in for the maker's bytecode helper that merges many small click listeners into one class:
 * it takes its owner and the case number that says which listener it is (7: the retry button of a
 * GIF picker page, which starts loading again); the cases are wired in by the owners' own code.
 */
public class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int caseId;

    public ViewClickListener(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (this.caseId == 7 && this.owner instanceof PickerPage) {
            ((PickerPage) this.owner).startLoading();
        }
    }
}
