/*
 * Wraps a Runnable as a click listener: each click runs the action on the thread that delivers the
 * click. kind is stored but never read in this class.
 */
package com.whatsapp.util;

import android.view.View;

/**
 * A click listener that runs its action; the kind tells which caller built it.
 */
public class DispatchClickListener implements View.OnClickListener {
    public final Runnable action;
    public final int kind;

    public DispatchClickListener(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        action.run();
    }
}
