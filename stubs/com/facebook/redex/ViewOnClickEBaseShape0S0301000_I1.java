package com.facebook.redex;

import android.view.View;

/**
 * Stand-in for the maker's bytecode helper that merges many small click listeners into one class:
 * it takes three objects, a position and the case number that says which listener it is. The
 * cases (0: a label row of the labels screen, 1: a quick reply row of the quick reply settings)
 * run the row's click through its adapter; they are wired in by the screens' own code.
 */
public class ViewOnClickEBaseShape0S0301000_I1 implements View.OnClickListener {
    public ViewOnClickEBaseShape0S0301000_I1(Object owner, Object first, Object second, int position, int caseId) {
    }

    @Override
    public void onClick(View view) {
    }
}
