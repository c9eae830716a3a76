package com.facebook.redex;

import app.message.WebLabelSyncManager;

/**
 * Stand-in for the maker's bytecode helper that merges small runnables into one class: it takes an
 * owner, a string, an object and the case number that says which runnable it is. The cases (1: the
 * label ids synced, 2: the labels synced) queue the web client's label sync with the checksum.
 */
public class RunnableEBaseShape1S1200000_I1 implements Runnable {
    public final Object owner;
    public final String text;
    public final Object value;
    public final int caseId;

    public RunnableEBaseShape1S1200000_I1(Object owner, String text, Object value, int caseId) {
        this.owner = owner;
        this.text = text;
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 1 || caseId == 2) {
            ((WebLabelSyncManager) owner).webSendMethods.jobQueue.addJob(this);
        }
    }
}
