package com.facebook.redex;

import app.message.BaseRegistrationActivity;

/**
 * Stand-in for the maker's bytecode helper that merges small runnables into one class: it takes
 * its owner and the case number that says which runnable it is. Cases 21 (a registration screen)
 * and 23 (the verify screen) run once the activity report is there: its file is written out.
 */
public class RunnableEBaseShape7S0100000_I1_1 implements Runnable {
    public final Object owner;
    public final int caseId;

    public RunnableEBaseShape7S0100000_I1_1(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (this.caseId == 21 || this.caseId == 23) {
            ((BaseRegistrationActivity) this.owner).reportViewModel.exportReport();
        }
    }
}
