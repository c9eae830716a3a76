package com.whatsapp.util;

import android.view.View;

/**
 * Stand-in for the maker's bytecode helper that merges many small click listeners into one class:
 * it takes its owner and the case number that says which listener it is (7: the retry button of a
 * GIF picker page, which starts loading again); the cases are wired in by the owners' own code.
 */
public class ViewClickListener implements View.OnClickListener {
    public ViewClickListener(Object owner, int caseId) {
    }

    /** For a listener class of its own, which does its work in its own onClick. */
    public ViewClickListener() {
    }

    @Override
    public void onClick(View view) {
    }
}
