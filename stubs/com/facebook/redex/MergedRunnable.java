package com.facebook.redex;

import com.whatsapp.service.MDSyncService;

/**
 * Stand-in for the maker's bytecode helper that merges small runnables into one class: it takes an
 * owner, a string, a number and the case number that says which runnable it is. Case 2 shows the
 * sync service's notification with the text.
 */
public class MergedRunnable implements Runnable {
    public final Object owner;
    public final String text;
    public final int number;
    public final int caseId;

    public MergedRunnable(Object owner, String text, int number, int caseId) {
        this.owner = owner;
        this.text = text;
        this.number = number;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 2) {
            ((MDSyncService) owner).showNotification(text, number);
        }
    }
}
