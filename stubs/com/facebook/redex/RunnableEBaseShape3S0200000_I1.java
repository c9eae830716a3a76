package com.facebook.redex;

import app.message.WebLabelSyncManager;

/**
 * Stand-in for the maker's bytecode helper that merges small runnables into one class: it takes an
 * owner, an object and the case number that says which runnable it is. Case 13 queues a chat's
 * labels, as they were given, for the web client.
 */
public class RunnableEBaseShape3S0200000_I1 implements Runnable {
    public final Object owner;
    public final Object value;
    public final int caseId;

    public RunnableEBaseShape3S0200000_I1(Object owner, Object value, int caseId) {
        this.owner = owner;
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 13) {
            ((WebLabelSyncManager) owner).webSendMethods.jobQueue.addJob(value);
        }
    }
}
